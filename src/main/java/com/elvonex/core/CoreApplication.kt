package com.elvonex.core

import android.app.Application

/**
 * The application whose context the core library uses (settings, toasts).
 */
open class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so getInstance() throws until this line has run.
        instance = this
    }

    companion object {
        private lateinit var instance: CoreApplication

        @JvmStatic
        fun getInstance(): CoreApplication = instance
    }
}
