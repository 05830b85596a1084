/*
 * Loads page p of the account's notices from messageUrl as a signed GET. NoticeCodesType parses
 * the reply as Codes<Notice>.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Notice
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestNotices(
    p: Int,
    callback: (Int, Int, ArrayList<Notice>) -> Unit
) {
    RxHttp
        .get(UrlPaths.messageUrl)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("p",p)
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(NoticeCodesType())
        .await()
        .also {
            // The callback gets page, max page and list; other codes show the server message.
            if (it.code == 1) {
                // Page and last page come from the reply. With p = 3 and max_p = 3, the caller
                // receives the final page.
                callback(it.p, it.max_p, it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
