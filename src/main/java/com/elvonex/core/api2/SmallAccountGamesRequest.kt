package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.SmallAccountGame
import k.f0

suspend fun requestSmallAccountGames(
    callback: (ArrayList<SmallAccountGame>) -> Unit
) {
    // small_search is signed as AccountRepository.smallSearch signs it: uid, then the same t that is sent.
    val t = ApiClient.time()
    k.i.j.h0
        .q0(UrlPaths.smallSearchUrl)
        .r1("uid",AppSettings.uid2)
        .r1("t",t)
        .r1("sign",ApiClient.httpSign(AppSettings.uid2 + t))
        .r1("member_id",AppSettings.sub2)
        .r1("language",AppSettings.language2)
        .f0(SmallAccountListToken())
        .e()
        .also {
            // Only code 1 reaches the callback; other codes show the server message.
            if (it.code == 1) {
                callback(it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
