package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Game
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches page p of a keyword search in one type; keyword and type pass through unchecked. As with
 * the other list requests, the callback gets the server's page and max page.
 */
suspend fun requestSearchGames(
    type: Int,
    keyword: String,
    p: Int,
    callback: (Int, Int, ArrayList<Game>) -> Unit
) {
    // A search needs no account, so no uid, t or sign is sent.
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + UrlPaths.searchInfoPath)
        .add("type",type)
        .add("keyword",keyword)
        .add("p",p)
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(SearchGamesCodesType())
        .await()
        .also {
            // The callback gets page, max page and list; other codes show the server message.
            if (it.code == 1) {
                callback(it.p, it.max_p, it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
