/*
 * Holds uid and userName, delivered by requestUserCenterBean when code is 1.
 */
package com.elvonex.core.beans

data class UserCenterBean(val uid: String, val userName: String)
