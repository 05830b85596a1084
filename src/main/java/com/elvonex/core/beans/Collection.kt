/*
 * A collection entry with an id and a name, compared by value.
 */
package com.elvonex.core.beans

data class Collection(val id: String, val name: String)
