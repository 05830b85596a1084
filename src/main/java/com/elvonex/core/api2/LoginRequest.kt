package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import k.f0

suspend fun requestLogin(listener: (String) -> Unit) {
    k.i.j.h0
        .q0(UrlPaths.instance.getUserLoginNewUrl)
        .r1("uid",AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .f0(LoginCodeToken())
        .e()
        .also {
            if (it.code == 1 && it.data != null) {
                // The result is kept in loginnew and handed to the listener; a success without data
                // shows the message like a refusal.
                AppSettings.instance.loginnew = it.data.toString()
                listener(it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
