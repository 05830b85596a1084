package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Takes a String id, unlike the Int ids of the task requests. The sign is built with sign()
 * directly, not httpSign, so its salt is the literal written below.
 */
suspend fun requestReceiveGameGift(
    id: String,
    callback: () -> Unit
) {
    // get_lb is signed as GameApi.getGiftCode signs it: uid, then the same t that is sent.
    val t = ApiClient.time()
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + UrlPaths.getLbPath)
        .add("uid",AppSettings.uid)
        .add("id",id)
        .add("t",t)
        .add("sign",ApiClient.sign(AppSettings.uid + t + "SIGN_SALT"))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(StringCodeTypeToken())
        .await()
        .also {
            // The callback takes no data: code 1 is the whole answer; other codes show the server message.
            if (it.code == 1) {
                callback()
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
