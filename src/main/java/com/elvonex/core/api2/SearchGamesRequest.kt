package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Game
import com.elvonex.core.config.ApiConstants
import k.f0

suspend fun requestSearchGames(
    type: Int,
    keyword: String,
    p: Int,
    callback: (Int, Int, ArrayList<Game>) -> Unit
) {
    // A search needs no account, so no uid, t or sign is sent.
    k.i.j.h0
        .q0(ApiConstants.getApiBaseUrl() + UrlPaths.searchInfoPath)
        .r1("type",type)
        .r1("keyword",keyword)
        .r1("p",p)
        .r1("member_id",AppSettings.sub2)
        .r1("language",AppSettings.language2)
        .f0(SearchGamesCodesType())
        .e()
        .also {
            // The callback gets page, max page and list; other codes show the server message.
            if (it.code == 1) {
                callback(it.p, it.max_p, it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
