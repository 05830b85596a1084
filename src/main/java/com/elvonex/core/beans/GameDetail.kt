/*
 * A game detail record holding an id and a name, compared by value.
 */
package com.elvonex.core.beans

data class GameDetail(val id: String, val name: String)
