/*
 * A sort entry holding an id and a name, compared by value.
 */
package com.elvonex.core.beans

data class Sort(val id: String, val name: String)
