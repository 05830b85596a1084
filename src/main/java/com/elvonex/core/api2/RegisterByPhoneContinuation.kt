package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings as MMKVConsts
import com.elvonex.core.beans.OneKeyCode
import k.f0
import k.i.j.h0
import k.i.k.e_2

/**
 * Only code 1 counts as success; any other code shows the server message and the callback never
 * runs.
 */
internal suspend fun registerByPhoneContinuation(
    phone: String,
    phoneCode: String,
    password: String,
    sessionid: String,
    code: String,
    share: String?,
    onSuccess: (token: String) -> Unit,
) {
    val request = h0
        .q0(UrlPaths.phoneLoginUrl)
        .r1("phone", phone)
        .r1("phoneCode", phoneCode)
        .r1("passwd", password)
        .r1("sessionid", sessionid)
        .r1("code", code)
        .r1("invite", share)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .r1("oaid", MMKVConsts.oaid)
        .r1("regId", MMKVConsts.regId)
        .r1("bd_vid", MMKVConsts.bdVid)
    val response = request.f0<OneKeyCode<String>>(object : e_2<OneKeyCode<String>>() {}).e()
    if (response.code == 1) {
        // The uid is stored before onSuccess runs, so the callback sees the registered account's
        // uid.
        MMKVConsts.uid = response.uid
        onSuccess(response.data.orEmpty())
    } else {
        ApiClient.showMessage(response.message)
    }
}
