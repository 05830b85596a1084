/*
 * A uid with its userName. Same shape as UserCenter, but a separate type.
 */
package com.elvonex.core.beans

data class UserInfo(val uid: String, val userName: String)
