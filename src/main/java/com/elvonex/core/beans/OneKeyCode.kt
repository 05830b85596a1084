/*
 * Mutable result holder with an integer code, user fields, a message and a nullable payload of
 * type T.
 */
package com.elvonex.core.beans

data class OneKeyCode<T>(var code: Int, var data: T?, var uid: String, var userName: String, var message: String)
