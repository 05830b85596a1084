package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import k.f0

/**
 * Whether the account's real name is on record.
 */
suspend fun requestCheckRealName(
    callback: (Boolean) -> Unit
) {
    // re_info is signed as AccountRepository.getRealNameInfo signs it: uid, then the same t that is sent.
    val t = ApiClient.time()
    k.i.j.h0
        .q0(ApiConstants.getApiBaseUrl() + UrlPaths.reInfoPath)
        .r1("uid",AppSettings.uid2)
        .r1("t",t)
        .r1("sign",ApiClient.httpSign(AppSettings.uid2 + t))
        .r1("member_id",AppSettings.sub2)
        .r1("language",AppSettings.language2)
        .f0(StringCodeTypeToken())
        .e()
        .also {
            // True for code 1 and false for any other code, without a message.
            callback(it.code == 1)
        }
}
