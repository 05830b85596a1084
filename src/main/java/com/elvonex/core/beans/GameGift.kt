/*
 * A game gift record holding an id and a name, compared by value.
 */
package com.elvonex.core.beans

data class GameGift(val id: String, val name: String)
