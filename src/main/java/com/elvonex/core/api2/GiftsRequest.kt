/*
 * Loads page p of gifts of the given type from myLbUrl as a signed GET. GiftCodesType parses the
 * reply as Codes<Gift>.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Gift
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestGifts(
    p: Int,
    type: Int,
    callback: (Int, Int, ArrayList<Gift>) -> Unit
) {
    // type goes out unchanged as a query parameter. The sign still covers only uid, not t or type.
    RxHttp
        .get(UrlPaths.myLbUrl)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("p",p)
        .add("type",type)
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(GiftCodesType())
        .await()
        .also {
            // The callback gets page, max page and list; other codes show the server message.
            if (it.code == 1) {
                // On code 1 the callback gets the server's page, the last page and the gift list,
                // in that order.
                callback(it.p, it.max_p, it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
