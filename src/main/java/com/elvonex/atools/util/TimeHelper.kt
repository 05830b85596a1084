package com.elvonex.atools.util

/**
 * The request timestamp: Unix seconds as a String.
 */
object TimeHelper {
    /**
     * Whole seconds, truncated: 12345678 ms gives "12345".
     */
    @JvmStatic
    fun now() = (System.currentTimeMillis() / 1000).toString()
}
