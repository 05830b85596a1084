/*
 * Holds an id and a name. The data class supplies equals and copy.
 */
package com.elvonex.core.beans

data class Small(val id: String, val name: String)
