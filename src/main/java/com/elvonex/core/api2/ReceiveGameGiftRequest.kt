package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import k.f0

suspend fun requestReceiveGameGift(
    id: String,
    callback: () -> Unit
) {
    // get_lb is signed as GameApi.getGiftCode signs it: uid, then the same t that is sent.
    val t = ApiClient.time()
    k.i.j.h0
        .q0(ApiConstants.getApiBaseUrl() + UrlPaths.getLbPath)
        .r1("uid",AppSettings.uid2)
        .r1("id",id)
        .r1("t",t)
        .r1("sign",ApiClient.encryptSign(AppSettings.uid2 + t + "SIGN_SALT"))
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
