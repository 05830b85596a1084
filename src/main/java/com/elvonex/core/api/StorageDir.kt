package com.elvonex.core.api

/**
 * Storage names and the salt of the binding and password-change signs.
 */
object StorageDir {
    const val DOWNLOAD_DIR = "download"

    /**
     * Returns the same string on every call; changing it changes every sign that uses it.
     */
    @JvmStatic
    fun key() = "<bind-sign-salt>"
}
