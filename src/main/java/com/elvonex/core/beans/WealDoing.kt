/*
 * Holds an id and a title. Data class equality covers both.
 */
package com.elvonex.core.beans

data class WealDoing(val id: String, val title: String)
