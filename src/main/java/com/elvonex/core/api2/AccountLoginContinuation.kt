package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import com.elvonex.core.api.AppSettings as MMKVConsts
import com.elvonex.core.beans.OneKeyCode
import k.f0
import k.i.j.h0
import k.i.k.e_2

/**
 * Only code 1 counts as success; any other code shows the server message and skips onSuccess.
 */
internal suspend fun accountLoginContinuation(
    userName: String,
    password: String,
    model: String,
    onSuccess: (token: String) -> Unit,
) {
    val request = h0
        .q0(ApiConstants.getApiBaseUrl() + UrlPaths.loginPath)
        .r1("user_name", userName)
        .r1("passwd", password)
        .r1("do", 1)
        .r1("oaid", MMKVConsts.oaid)
        .r1("mode", model)
        .r1("member_id", MMKVConsts.sub)
        .r1("type", "Android")
        .r1("regId", MMKVConsts.regId)
    // The anonymous subclass keeps OneKeyCode<String> at runtime so the body parses into that
    // type.
    val response = request.f0<OneKeyCode<String>>(object : e_2<OneKeyCode<String>>() {}).e()
    if (response.code == 1) {
        // The uid is stored before the callback runs, so code in onSuccess already sees the new
        // uid.
        MMKVConsts.uid = response.uid
        onSuccess(response.data.orEmpty())
    } else {
        ApiClient.showMessage(response.message)
    }
}
