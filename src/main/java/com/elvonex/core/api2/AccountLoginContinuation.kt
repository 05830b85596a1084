/*
 * Logs a user in by name and password with a GET request that also carries device and member
 * values from AppSettings. On reply code 1 it stores the returned uid and hands the token to
 * onSuccess; on any other code it passes the server message to ApiClient.showMessage.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.OneKeyCode
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun accountLoginContinuation(
    userName: String,
    password: String,
    model: String,
    onSuccess: (token: String) -> Unit,
) {
    val request = RxHttp
        .get(ApiConstants.getApiBaseUrl() + UrlPaths.loginPath)
        .add("user_name", userName)
        .add("passwd", password)
        .add("do", 1)
        .add("oaid", AppSettings.oaid)
        .add("mode", model)
        .add("member_id", AppSettings.sub)
        .add("type", "Android")
        .add("regId", AppSettings.regId)
    // If the network call or parsing fails, await throws, and nothing here catches it, so the
    // error reaches the caller.
    val response = request.toParser<OneKeyCode<String>>(object : SimpleParser<OneKeyCode<String>>() {}).await()
    if (response.code == 1) {
        AppSettings.uid = response.uid
        onSuccess(response.data.orEmpty())
    } else {
        ApiClient.showMessage(response.message)
    }
}
