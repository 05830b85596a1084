package com.elvonex.core.beans

/**
 * Response envelope: code 1 is success, message the server's text, data the payload.
 */
data class Code<T>(val code: Int, val message: String, val data: T?)
