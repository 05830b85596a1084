package com.elvonex.core.beans

/**
 * What the share screen shows: coins earned, friends invited, points and the share rules.
 */
data class Share(
    val coin: String? = null,
    val num: String? = null,
    val point: String? = null,
    val rules: String? = null
)
