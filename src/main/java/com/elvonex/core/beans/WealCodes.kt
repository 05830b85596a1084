package com.elvonex.core.beans

/**
 * The welfare navigation envelope.
 */
data class WealCodes<T>(val code: Int, val message: String, val data: ArrayList<T>)
