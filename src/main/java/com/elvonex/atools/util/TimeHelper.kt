package com.elvonex.atools.util

/**
 * The request timestamp: Unix seconds as a String.
 */
object TimeHelper {
    val instance get() = this

    @JvmStatic
    fun now() = (System.currentTimeMillis() / 1000).toString()

    fun timestamp() = now()
}
