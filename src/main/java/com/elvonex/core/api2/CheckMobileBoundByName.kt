/*
 * Asks the server whether a user name has a bound mobile and reports the answer through the
 * callback. Code 1 means bound; any other code shows the server message and reports false.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object CheckMobileBoundByName {
    suspend operator fun invoke(userName:String,callback:(Boolean)->Unit) {
        val request = RxHttp.get(
            ApiConstants.getApiBaseUrl() + "/?ct=app&ac=is_user_mobile_bound"
        )
            .add("user_name",userName)

        // BoundStatusCodeType parses the body as Code<String>, and only its code and message are
        // read.
        val response = request.toParser(BoundStatusCodeType())
        val data = response.await()
        if (data.code == 1)callback.invoke(true)
        else {
            ApiClient.showMessage(data.message)
            callback.invoke(false)
        }
    }
}
