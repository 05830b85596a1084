package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import k.f0

suspend fun requestReceiveWealCode(
    id: String,
    callback: () -> Unit
) {
    k.i.j.h0
        .q0(UrlPaths.fuliGetUrl)
        .r1("uid",AppSettings.uid2)
        .r1("t",ApiClient.time())
        .r1("sign",ApiClient.httpSign(AppSettings.uid2))
        .r1("id",id)
        .r1("member_id",AppSettings.sub2)
        .r1("language",AppSettings.language2)
        .f0(StringCodeTypeToken())
        .e()
        .also {
            // The callback takes no data: code 1 is the whole answer; other codes show the server message.
            if (it.code == 1) {
                callback()
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
