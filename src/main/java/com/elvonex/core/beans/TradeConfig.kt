/*
 * Holds a title with its content text, compared by value.
 */
package com.elvonex.core.beans

data class TradeConfig(val title: String, val content: String)
