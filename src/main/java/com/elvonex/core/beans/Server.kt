/*
 * A server entry holding an id and a name, compared by value.
 */
package com.elvonex.core.beans

data class Server(val id: String, val name: String)
