package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import k.e_2
import k.i.j.h0

object FetchWealDoings {
    suspend operator fun invoke(callback:(ArrayList<WealDoing>)->Unit) {
        val request = h0.q0(
            UrlPaths.huodongUrl
        )
            .r1("member_id", AppSettings.sub2)
            .r1("language", AppSettings.language2)

        val response = e_2.f0(
            request,
            WealDoingCodesType()
        )
        val data = response.e() as Codes<WealDoing>
        // On any code other than 1 the callback is skipped, so callers must not wait for it.
        if (data.code == 1) {
            callback.invoke(data.data)
        } else ApiClient.showMessage(data.message)

    }
}
