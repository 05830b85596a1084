package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取福利导航
 */
object FetchWealNav {
    suspend operator fun invoke(callback: (WealCodes<Nav>) -> Unit) {
        // The sign is computed from uid alone, not from t, so changing either sent uid or sign
        // alone breaks the pairing.
        val request = RxHttp.get(UrlPaths.fuliUrl)
            .add("uid", AppSettings.uid)
            .add("t", ApiClient.time())
            .add("sign", ApiClient.httpSign(AppSettings.uid))
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)

        val response = request.toParser(WealNavCodesType())
        val data = response.await()
        // Only code 1 reaches the callback; otherwise the server message is shown and callback
        // never runs.
        if (data.code == 1) {
            callback(data)
        } else ApiClient.showMessage(data.message)
    }
}
