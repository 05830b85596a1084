package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Whether the account has signed in today.
 */
suspend fun requestCheckSignIn(
    callback: (Boolean) -> Unit
) {
    // The sign covers uid alone, and t is read separately. A failed request throws from await()
    // instead of calling back false.
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + UrlPaths.mySignPath)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(StringCodeTypeToken())
        .await()
        .also {
            // True for code 1 and false for any other code, without a message.
            callback(it.code == 1)
        }
}
