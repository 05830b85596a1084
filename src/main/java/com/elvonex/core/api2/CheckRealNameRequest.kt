package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Whether the account's real name is on record.
 */
suspend fun requestCheckRealName(
    callback: (Boolean) -> Unit
) {
    // re_info is signed as AccountRepository.getRealNameInfo signs it: uid, then the same t that is sent.
    val t = ApiClient.time()
    // The other requests use full URLs from UrlPaths. This one joins the current API base to a
    // path, so a base moved later applies here.
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + UrlPaths.reInfoPath)
        .add("uid",AppSettings.uid)
        .add("t",t)
        .add("sign",ApiClient.httpSign(AppSettings.uid + t))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(StringCodeTypeToken())
        .await()
        .also {
            // True for code 1 and false for any other code, without a message.
            callback(it.code == 1)
        }
}
