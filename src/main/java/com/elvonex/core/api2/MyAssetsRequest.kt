/*
 * Fetches the account's gold and point figures from myAssetsUrl as a signed GET. MyAssetsCodeType
 * parses the reply before the result goes to the callback.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.MyAssets
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestMyAssets(
    callback: (MyAssets) -> Unit
) {
    RxHttp
        .get(UrlPaths.myAssetsUrl)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(MyAssetsCodeType())
        .await()
        .also {
            // Only code 1 reaches the callback, and only with data; other codes show the server message.
            if (it.code == 1) {
                // A code 1 reply with null data runs neither the callback nor showMessage, so the
                // caller is never told anything.
                it.data?.let { v -> callback(v) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
