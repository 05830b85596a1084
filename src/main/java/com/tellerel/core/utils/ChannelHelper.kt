package com.tellerel.core.utils

/**
 * The channel built into this app (内定渠道), which the requests send as `language`.
 */
object ChannelHelper {
    private const val CHANNEL = "0"

    /**
     * Always the fixed CHANNEL; nothing here changes it at run time.
     */
    fun getChannel(): String = CHANNEL
}
