/*
 * Holds an id and a name. Both are non-null Strings.
 */
package com.elvonex.core.beans

data class TiedMoney(val id: String, val name: String)
