/*
 * Registers an account by user name and password, with a sign built from both values and an invite
 * code. On reply code 1 any returned data becomes the uid and onSuccess runs; otherwise the server
 * message is shown.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun registerByUsernameContinuation(
    userName: String,
    password: String,
    code: String,
    onSuccess: () -> Unit,
) {
    val request = RxHttp
        .get(UrlPaths.usernameRegUrl)
        .add("user_name", userName)
        .add("passwd", password)
        .add("t", ApiClient.time())
        .add("sign", ApiClient.httpSign(userName, password))
        .add("invite", code)
        .add("member_id", AppSettings.sub)
        .add("language", AppSettings.language)
    val response = request.toParser<Code<String>>(object : SimpleParser<Code<String>>() {}).await()
    if (response.code == 1) {
        // When data is null the previous uid stays in place, and onSuccess still runs.
        response.data?.let { AppSettings.uid = it }
        onSuccess()
    } else {
        ApiClient.showMessage(response.message)
    }
}
