/*
 * Requests a payment link for an item id and a payment method, signed with the current uid. On
 * reply code 1 the link string goes to onSuccess; on any other code the server message goes to
 * ApiClient.showMessage.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun payContinuation(
    id: String,
    payment: String,
    onSuccess: (String) -> Unit,
) {
    val request = RxHttp
        .get(ApiConstants.getApiBaseUrl() + "/?ct=app2022&ac=huiyuan_pay")
        .add("uid", AppSettings.uid)
        .add("t", ApiClient.time())
        .add("id", id)
        .add("member_id", AppSettings.sub)
        .add("payment", payment)
        .add("sign", ApiClient.httpSign(AppSettings.uid))
        .add("language", AppSettings.language)
    val response = request.toParser<Code<String>>(object : SimpleParser<Code<String>>() {}).await()
    if (response.code == 1) {
        // A code-1 reply with null data returns here without a sound: neither onSuccess nor
        // showMessage runs.
        val link = response.data ?: return
        onSuccess(link)
    } else {
        ApiClient.showMessage(response.message)
    }
}
