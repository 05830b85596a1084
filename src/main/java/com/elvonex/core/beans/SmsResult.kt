package com.elvonex.core.beans

/**
 * The session id that the SMS code is checked against.
 */
data class SmsResult(val sessionid: String)
