/*
 * Fetches the user's codes with a GET signed from uid, passing the string data to the callback on
 * code 1 and the server message to showMessage otherwise.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestUserCodes(
    callback:(s:String) -> Unit
) {
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + "/?ct=app&ac=user_codes")
        .add("uid",AppSettings.uid)
        .add("member_id",AppSettings.sub)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("language",AppSettings.language)
        .toParser(UserCodesToken())
        .await()
        .also {
            if (it.code == 1) {
                // On code 1 a null data field ends the call silently.
                it.data?.let { m -> callback(m) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
