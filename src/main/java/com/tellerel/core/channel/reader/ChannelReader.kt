package com.tellerel.core.channel.reader

import android.content.Context
import java.io.File

/**
 * Reads the channel that the download page wrote into the APK's file name: the JSON object from the
 * first '{' to the last '}' of the installed APK's file name, e.g. `tellerel_{"bd_vid":"123"}.apk`;
 * "" when the name holds none.
 */
object ChannelReader {
    fun read(context: Context): String {
        val name = File(context.applicationInfo.sourceDir).name
        val start = name.indexOf('{')
        val end = name.lastIndexOf('}')
        // start must be at least 0 and below end. With no '{' start is -1, and a '}' before the
        // first '{' also gives "". "{}" alone returns "{}".
        return if (start in 0 until end) name.substring(start, end + 1) else ""
    }
}
