package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import k.e_2
import k.i.j.h0

/**
 * 获取福利导航
 */
object FetchWealNav {
    suspend operator fun invoke(callback: (WealCodes<Nav>) -> Unit) {
        // The sign is computed from uid2 alone, not from t, so changing either sent uid or sign
        // alone breaks the pairing.
        val request = h0.q0(UrlPaths.fuliUrl)
            .r1("uid", AppSettings.uid2)
            .r1("t", ApiClient.time())
            .r1("sign", ApiClient.httpSign(AppSettings.uid2))
            .r1("member_id", AppSettings.sub2)
            .r1("language", AppSettings.language2)

        val response = e_2.f0(
            request,
            WealNavCodesType()
        )
        // The cast only checks WealCodes at runtime; the Nav type argument is erased.
        val data = response.e() as WealCodes<Nav>
        // Only code 1 reaches the callback; otherwise the server message is shown and callback
        // never runs.
        if (data.code == 1) {
            callback(data)
        } else ApiClient.showMessage(data.message)
    }
}
