package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConstants
import k.e_2
import k.i.j.h0

object CheckMobileBoundByUid {
    suspend operator fun invoke(callback:(Boolean)->Unit) {
        val request = h0.q0(
            ApiConstants.baseUrlV3 + "/?ct=app&ac=is_user_mobile_bound_uid"
        )
            .r1("uid", AppSettings.uid2)

        val response = e_2.f0(
            request,
            CheckMobileBoundByUidCodesType()
        )
        // Only code is read; unlike the by-name check, the request sends uid2 and nothing else.
        val data = response.e() as Code<*>
        if (data.code == 1)callback.invoke(true)
        else {
            ApiClient.showMessage(data.message)
            callback.invoke(false)
        }
    }
}
