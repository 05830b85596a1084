package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import k.f0

suspend fun requestLogin() {
    k.i.j.h0
        .q0(UrlPaths.instance.getUserLoginNewUrl)
        .r1("uid",AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .f0(LoginCodeToken())
        .e()
        .also {
            if (it.code == 1) {
                // There is no callback, so the result lives only in loginnew. Null data is still
                // stored, because toString on null gives the text "null".
                AppSettings.instance.loginnew = it.data.toString()
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
