/*
 * Selects the small account with the given id through a signed GET and runs the callback on code
 * 1, otherwise showing the server message.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestSmallAccountSelect(
    id:String,
    callback:() -> Unit
) {
    RxHttp
        .get(UrlPaths.smallLoginUrl)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("id",id)
        .add("member_id",AppSettings.sub)
        .add("Version", "3.0")
        .add("language",AppSettings.language)
        .toParser(SmallAccountListToken())
        .await()
        .also {
            if (it.code == 1) {
                // The reply is parsed as Codes<SmallAccountGame>, but its data is never read; only
                // the code decides the outcome.
                callback()
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
