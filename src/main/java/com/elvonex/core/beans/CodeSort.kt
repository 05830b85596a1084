package com.elvonex.core.beans

/**
 * A page of one category's items, with that category's type and title.
 */
data class CodeSort<T>(val code: Int, val message: String, val data: ArrayList<T>, val p: Int, val max_p: Int, val type: Int, val title: String)
