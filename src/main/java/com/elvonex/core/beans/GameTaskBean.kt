/*
 * A game task holding an id and a title. Data class equality compares both.
 */
package com.elvonex.core.beans

data class GameTaskBean(val id: String, val title: String)
