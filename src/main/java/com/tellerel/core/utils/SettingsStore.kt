package com.tellerel.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own key-value store, opened once at start under the name initApp gives it.
 */
object SettingsStore {
    /**
     * Reading this before initDefaults throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    fun initDefaults(context: Context, name: String) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
