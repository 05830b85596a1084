package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.SmallAccountGame
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Sends no page number, so the whole list arrives in one answer and is handed to the callback just
 * as SmallAccountListToken parses it.
 */
suspend fun requestSmallAccountGames(
    callback: (ArrayList<SmallAccountGame>) -> Unit
) {
    // small_search is signed as AccountRepository.smallSearch signs it: uid, then the same t that is sent.
    val t = ApiClient.time()
    RxHttp
        .get(UrlPaths.smallSearchUrl)
        .add("uid",AppSettings.uid)
        .add("t",t)
        .add("sign",ApiClient.httpSign(AppSettings.uid + t))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(SmallAccountListToken())
        .await()
        .also {
            // Only code 1 reaches the callback; other codes show the server message.
            if (it.code == 1) {
                callback(it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
