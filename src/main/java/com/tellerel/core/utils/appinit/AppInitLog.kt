package com.tellerel.core.utils.appinit

import android.os.Handler
import android.os.Looper
import android.util.Log

/** Logs this text under initApp's tag. */
fun String.print() {
    Log.d("AppInitializer", this)
}

/** Logs the message once the main thread gets to it; the message is built only then. */
fun queue(message: () -> String) {
    // Every call posts to the main looper, so messages print in call order, after the main
    // thread's current work.
    Handler(Looper.getMainLooper()).post { message().print() }
}
