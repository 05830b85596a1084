/*
 * A game with an id and name. Codes<Game> search pages carry these.
 */
package com.elvonex.core.beans

data class Game(val id: String, val name: String)
