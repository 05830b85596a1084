package com.elvonex.core.beans

/**
 * A page of items: p is the current page, max_p the last one.
 */
data class Codes<T>(val code: Int, val message: String, val data: ArrayList<T>, val p: Int, val max_p: Int)
