/*
 * Fetches the friend-sharing data from UrlPaths.friendUrl and delivers the parsed ShareNewBean to
 * the callback when the code is 1; other codes show the server message.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.ShareNewBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestShareFriend(callback: (ShareNewBean) -> Unit) {
    RxHttp
        .get(UrlPaths.friendUrl)
        .add("uid", AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(ShareNewToken())
        .await()
        .also {
            if (it.code == 1) {
                // A code 1 reply without data calls nothing and shows nothing.
                it.data?.let { f-> callback(f) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
