package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import k.e_2
import k.i.j.h0

object FetchGameGifts {
    suspend operator fun invoke(
        type: Int,
        keyword: String,
        p: Int,
        callback: (Int, Int, ArrayList<GameGift>) -> Unit
    ) {
        // Unlike FetchWealNav, no uid, t or sign is sent here.
        val request = h0.q0(UrlPaths.lbUrl)
            .r1("type", type)
            .r1("keyword", keyword)
            .r1("member_id", AppSettings.sub2)
            .r1("p", p)
            .r1("language", AppSettings.language2)

        val response = e_2.f0(
            request,
            GameGiftCodesType()
        )
        val data = response.e() as Codes<GameGift>
        // Callback order is page, max page, list; FetchGoldDetails passes the list first.
        if (data.code == 1) callback(data.p, data.max_p, data.data)
        else ApiClient.showMessage(data.message)
    }
}
