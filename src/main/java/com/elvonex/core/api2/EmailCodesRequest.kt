package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.config.ApiConstants
import k.f0

suspend fun requestEmailCodes(
    callback:(s:String) -> Unit
) {
    k.i.j.h0
        .q0(ApiConstants.instance.baseUrl + "/?ct=app&ac=user_email_codes")
        .r1("uid",AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("member_id",AppSettings.sub2)
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .r1("language",AppSettings.instance.language2)
        .f0(EmailCodesToken())
        .e()
        .also {
            // Any code other than 1 shows the server message, and the callback does not run.
            if (it.code == 1) {
                // When code is 1 but data is null, the callback is skipped with no message.
                it.data?.let { m -> callback(m) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
