/*
 * Holds an id and a name, with equality over both fields.
 */
package com.elvonex.core.beans

data class GameTopDetail(val id: String, val name: String)
