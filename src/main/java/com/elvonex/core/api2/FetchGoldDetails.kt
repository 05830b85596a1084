/*
 * Loads one page of gold details for the stored uid. It then moves onto the activity's UI thread
 * before either invoking the callback or showing the server message.
 */
package com.elvonex.core.api2

import android.app.Activity
import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object FetchGoldDetails {
    suspend operator fun invoke(
        p: Int,
        activity: Activity,
        callback: (ArrayList<GoldDetail>, Int, Int) -> Unit
    ) {
        val request = RxHttp.get(
            ApiConstants.getApiBaseUrl() + "?ct=napp&ac=goldlist"
        )
            .add("uid", AppSettings.uid)
            .add("p", p)
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)

        val response = request.toParser(GoldDetailCodesType())
        val data = response.await()
        // Both outcomes are posted through runOnUiThread, so the callback can update views. Its
        // arguments arrive as list, current page, max page.
        activity.runOnUiThread {
            if (data.code == 1) callback.invoke(data.data, data.p, data.max_p)
            else ApiClient.showMessage(data.message)
        }

    }
}
