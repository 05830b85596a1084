package com.elvonex.core.api2

import android.app.Activity
import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.config.ApiConstants
import k.e_2
import k.i.j.h0

object FetchGoldDetails {
    suspend operator fun invoke(
        p: Int,
        activity: Activity,
        callback: (ArrayList<GoldDetail>, Int, Int) -> Unit
    ) {
        val request = h0.q0(
            ApiConstants.baseUrl + "?ct=napp&ac=goldlist"
        )
            .r1("uid", AppSettings.uid2)
            .r1("p", p)
            .r1("member_id", AppSettings.sub2)
            .r1("language", AppSettings.language2)

        val response = e_2.f0(
            request,
            GoldDetailCodesType()
        )
        val data = response.e() as Codes<GoldDetail>
        // Both the callback and the error message are posted to the UI thread; the activity is
        // used only for this.
        activity.runOnUiThread {
            // Argument order is list, page, max page, unlike FetchGameGifts, which passes pages
            // first.
            if (data.code == 1) callback.invoke(data.data, data.p, data.max_p)
            else ApiClient.showMessage(data.message)
        }

    }
}
