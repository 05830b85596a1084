/*
 * Holds an id and content as Strings. Data class equality compares both.
 */
package com.elvonex.core.beans

data class Pinglun(val id: String, val content: String)
