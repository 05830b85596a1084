/*
 * Requests account safety data as a SafetyV3 through a signed GET, calling back on code 1 and
 * showing the server message otherwise.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestSafety(
    callback:(SafetyV3) -> Unit
) {
    // The sign is built from uid alone, so t and member_id are sent but do not go into httpSign.
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + "/?ct=app&ac=anquan")
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("member_id",AppSettings.sub)
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("language",AppSettings.language)
        .toParser(SafetyV3TypeToken())
        .await()
        .also {
            if (it.code == 1) {
                it.data?.let { v->callback(v) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
