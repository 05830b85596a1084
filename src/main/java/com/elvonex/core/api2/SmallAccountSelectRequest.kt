package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import k.f0

suspend fun requestSmallAccountSelect(
    id:String,
    callback:() -> Unit
) {
    k.i.j.h0
        .q0(UrlPaths.instance.smallLoginUrl)
        .r1("uid",AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .r1("id",id)
        .r1("member_id",AppSettings.sub2)
        .r1("Version", "3.0")
        .r1("language",AppSettings.instance.language2)
        .f0(SmallAccountListToken())
        .e()
        .also {
            // Success needs only code 1. The parsed Codes<SmallAccountGame> body is never passed
            // on, which is why the callback takes no arguments.
            if (it.code == 1) {
                callback()
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
