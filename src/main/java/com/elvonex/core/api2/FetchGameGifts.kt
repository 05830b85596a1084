/*
 * Loads one page of game gifts filtered by type and keyword. On code 1 it returns the current
 * page, the last page and the list; otherwise it shows the server message and the callback never
 * runs.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.GameGift
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object FetchGameGifts {
    suspend operator fun invoke(
        type: Int,
        keyword: String,
        p: Int,
        callback: (Int, Int, ArrayList<GameGift>) -> Unit
    ) {
        val request = RxHttp.get(UrlPaths.lbUrl)
            .add("type", type)
            .add("keyword", keyword)
            .add("member_id", AppSettings.sub)
            .add("p", p)
            .add("language", AppSettings.language)

        val response = request.toParser(GameGiftCodesType())
        val data = response.await()
        // The argument order is page, max page, list, for example 2, 5, gifts. FetchGoldDetails
        // puts the list first instead.
        if (data.code == 1) callback(data.p, data.max_p, data.data)
        else ApiClient.showMessage(data.message)
    }
}
