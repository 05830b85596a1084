package com.tellerel.core

import com.elvonex.core.CoreApplication
import com.elvonex.core.api.AppSettings
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.utils.appinit.initApp
import com.tellerel.core.utils.appinit.print
import com.tellerel.core.utils.loadstatus.EmptyStateCallback
import com.tellerel.core.utils.loadstatus.ErrorStateCallback
import com.tellerel.core.utils.loadstatus.LoadingStateCallback

/**
 * The app: loads the settings, registers the load states with LoadSir and initialises the SDKs,
 * the device ids and the activation (initApp).
 */
class MyApplication : CoreApplication() {

    override fun onCreate() {
        super.onCreate()
        // Settings load first; the LoadSir states and initApp follow in this order.
        AppSettings.initialize()
        // Registered in onCreate, so the states exist before any activity wraps a view with
        // LoadSir.
        LoadSir.addCallback(EmptyStateCallback())
            .addCallback(ErrorStateCallback())
            .addCallback(LoadingStateCallback())
        // The lambda only logs the value initApp hands back.
        initApp { "initApp: 设备标识 $it".print() }
    }

    companion object {
        const val weixinAppId = "YOUR_WEIXIN_APP_ID"
        const val qqAppId = "YOUR_QQ_APP_ID"
    }
}
