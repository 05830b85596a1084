package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.config.ApiConstants
import k.f0

suspend fun requestSafety(
    callback:(SafetyV3) -> Unit
) {
    k.i.j.h0
        .q0(ApiConstants.instance.baseUrl + "/?ct=app&ac=anquan")
        .r1("uid",AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("member_id",AppSettings.sub2)
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .r1("language",AppSettings.instance.language2)
        .f0(SafetyV3TypeToken())
        .e()
        .also {
            // Only code 1 reaches the callback. Any other code shows the server message instead,
            // so the caller is never called back on failure.
            if (it.code == 1) {
                // A success with null data is dropped silently, and neither the callback nor a
                // message fires.
                it.data?.let { v->callback(v) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
