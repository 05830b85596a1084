/*
 * Sends one id/value edit to the address endpoint, signed with a timestamp and the current uid. It
 * calls onSuccess only when the reply code is 1; any other code sends the server message to
 * ApiClient.showMessage.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun changeAddressContinuation(
    id: String,
    value: String,
    onSuccess: () -> Unit,
) {
    val request = RxHttp
        .get(UrlPaths.addressEditUrl)
        .add("id", id)
        .add("value", value)
        .add("uid", AppSettings.uid)
        .add("member_id", AppSettings.sub)
        .add("t", ApiClient.time())
        .add("sign", ApiClient.httpSign(AppSettings.uid))
        .add("language", AppSettings.language)
    val response = request.toParser<Code<String>>(object : SimpleParser<Code<String>>() {}).await()
    if (response.code == 1) {
        onSuccess()
    } else {
        ApiClient.showMessage(response.message)
    }
}
