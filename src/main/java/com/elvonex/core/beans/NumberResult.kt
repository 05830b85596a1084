/*
 * Wraps one response: string status fields and a payload of type T that may be null.
 */
package com.elvonex.core.beans

data class NumberResult<T>(
    val code: String,
    val message: String,
    val requestId: String,
    val data: T?
)
