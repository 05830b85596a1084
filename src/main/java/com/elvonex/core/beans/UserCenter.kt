/*
 * Holds uid and userName, delivered by requestUserCenter when code is 1.
 */
package com.elvonex.core.beans

data class UserCenter(val uid: String, val userName: String)
