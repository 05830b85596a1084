/*
 * Sends the task id to lingquCouponUrl as an account-signed GET. It suspends until the
 * StringCodeTypeToken envelope has been parsed, then either runs the callback or shows the
 * server's message.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestCompleteTask(
    id: Int,
    callback: () -> Unit
) {
    // The sign covers only uid. t is sent but is not part of the sign, whereas
    // requestCheckRealName signs uid plus t.
    RxHttp
        .get(UrlPaths.lingquCouponUrl)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("id",id)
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
