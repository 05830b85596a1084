package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings as MMKVConsts
import com.elvonex.core.beans.Code
import k.f0
import k.i.j.h0
import k.i.k.e_2

internal suspend fun registerByUsernameContinuation(
    userName: String,
    password: String,
    code: String,
    onSuccess: () -> Unit,
) {
    val request = h0
        .q0(UrlPaths.usernameRegUrl)
        .r1("user_name", userName)
        .r1("passwd", password)
        .r1("t", ApiClient.time)
        .r1("sign", ApiClient.httpSign(userName, password))
        .r1("invite", code)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = request.f0<Code<String>>(object : e_2<Code<String>>() {}).e()
    if (response.code == 1) {
        // A null data leaves the stored uid unchanged but onSuccess still runs.
        response.data?.let { MMKVConsts.uid = it }
        onSuccess()
    } else {
        ApiClient.showMessage(response.message)
    }
}
