/*
 * Holds the mobile and email strings. Neither field may be null.
 */
package com.elvonex.core.beans

data class SafetyV3(val mobile: String, val email: String)
