package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConstants
import k.e_2
import k.i.j.h0

object CheckMobileBoundByName {
    suspend operator fun invoke(userName:String,callback:(Boolean)->Unit) {
        val request = h0.q0(
            ApiConstants.baseUrlV3 + "/?ct=app&ac=is_user_mobile_bound"
        )
            .r1("user_name",userName)

        val response = e_2.f0(
            request,
            BoundStatusCodeType()
        )
        val data = response.e() as Code<String>
        // Callback runs exactly once; false covers every non-1 code, shown with the server message
        // first.
        if (data.code == 1)callback.invoke(true)
        else {
            ApiClient.showMessage(data.message)
            callback.invoke(false)
        }
    }
}
