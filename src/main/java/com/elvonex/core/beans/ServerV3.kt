/*
 * Holds a server id and name. It has the same shape as Server but is a separate type.
 */
package com.elvonex.core.beans

data class ServerV3(val id: String, val name: String)
