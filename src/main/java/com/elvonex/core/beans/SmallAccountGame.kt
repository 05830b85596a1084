/*
 * The items of the list that requestSmallAccountGames passes to its callback.
 */
package com.elvonex.core.beans

data class SmallAccountGame(val id: String, val name: String)
