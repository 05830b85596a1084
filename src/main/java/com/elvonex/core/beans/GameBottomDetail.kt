package com.elvonex.core.beans

/**
 * Game info content, answered unwrapped with its own code and message.
 */
data class GameBottomDetail(val code: Int, val message: String, val content: String?)
