/*
 * Fetches one page of Game entries for a type string by GET from UrlPaths.fenleiGameUrl and
 * returns page, last page and list through onResult, or shows the server message on failure.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object SortedGamesRequest {

    /**
     * Captures Codes<Game> for the parser; type is sent as a String here, unlike the Int type in
     * ServerListRequest.
     */
    private class SortedGamesTypeToken : SimpleParser<Codes<Game>>()
    suspend fun fetch(
        type: String,
        p: Int,
        onResult: (p: Int, maxP: Int, data: ArrayList<Game>?) -> Unit,
    ) {
        val data = RxHttp.get(UrlPaths.fenleiGameUrl)
            .add("type", type)
            .add("p", p)
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)
            .toParser(SortedGamesTypeToken()).await()
        if (data.code == 1) {
            onResult(
                data.p,
                data.max_p,
                data.data,
            )
        } else {
            ApiClient.showMessage(data.message)
        }
    }
}
