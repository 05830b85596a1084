/*
 * Runs the same bound-mobile check as the by-name lookup, keyed by the stored AppSettings.uid and
 * using a separate action. It reports true only for code 1.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object CheckMobileBoundByUid {
    suspend operator fun invoke(callback:(Boolean)->Unit) {
        val request = RxHttp.get(
            ApiConstants.getApiBaseUrl() + "/?ct=app&ac=is_user_mobile_bound_uid"
        )
            .add("uid", AppSettings.uid)

        val response = request.toParser(CheckMobileBoundByUidCodesType())
        // Only code is read; unlike the by-name check, the request sends uid and nothing else.
        val data = response.await()
        // Any other code, such as 0, shows the server message before the callback receives false.
        if (data.code == 1)callback.invoke(true)
        else {
            ApiClient.showMessage(data.message)
            callback.invoke(false)
        }
    }
}
