/*
 * Registers by phone, sending the number, its phoneCode, the password, sessionid and code, an
 * invite value and device values. On reply code 1 it records the returned uid and passes the token
 * to onSuccess; otherwise the server message goes to ApiClient.showMessage.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.OneKeyCode
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun registerByPhoneContinuation(
    phone: String,
    phoneCode: String,
    password: String,
    sessionid: String,
    code: String,
    share: String?,
    onSuccess: (token: String) -> Unit,
) {
    val request = RxHttp
        .get(UrlPaths.phoneLoginUrl)
        .add("phone", phone)
        .add("phoneCode", phoneCode)
        .add("passwd", password)
        .add("sessionid", sessionid)
        .add("code", code)
        .add("invite", share)
        .add("member_id", AppSettings.sub)
        .add("language", AppSettings.language)
        .add("oaid", AppSettings.oaid)
        .add("regId", AppSettings.regId)
        .add("bd_vid", AppSettings.bdVid)
    val response = request.toParser<OneKeyCode<String>>(object : SimpleParser<OneKeyCode<String>>() {}).await()
    if (response.code == 1) {
        // The uid is stored before the callback, so code inside onSuccess already sees the new
        // value.
        AppSettings.uid = response.uid
        // A null token reaches onSuccess as an empty string.
        onSuccess(response.data.orEmpty())
    } else {
        ApiClient.showMessage(response.message)
    }
}
