/*
 * Requests an SMS code for a phone number and its phoneCode, then shows the server message. It
 * passes the SmsResult to onResult only when the reply code is 1 and data is present.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SmsResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun smsCodeContinuation(
    phone: String,
    phoneCode: String,
    onResult: (SmsResult) -> Unit,
) {
    val request = RxHttp
        .get(UrlPaths.mobileCodeV2Url)
        .add("phone", phone)
        .add("phoneCode", phoneCode)
        .add("member_id", AppSettings.sub)
        .add("language", AppSettings.language)
    val response = request.toParser<Code<SmsResult>>(object : SimpleParser<Code<SmsResult>>() {}).await()
    // This runs before the code check, so the message is shown for successes as well as failures.
    ApiClient.showMessage(response.message)
    if (response.code == 1) {
        val result = response.data ?: return
        onResult(result)
    }
}
