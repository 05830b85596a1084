package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings as MMKVConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SmsResult
import k.f0
import k.i.j.h0
import k.i.k.e_2

internal suspend fun smsCodeContinuation(
    phone: String,
    phoneCode: String,
    onResult: (SmsResult) -> Unit,
) {
    val request = h0
        .q0(UrlPaths.mobileCodeV2Url)
        .r1("phone", phone)
        .r1("phoneCode", phoneCode)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = request.f0<Code<SmsResult>>(object : e_2<Code<SmsResult>>() {}).e()
    // The server message is shown on every outcome, success included, before the code is checked.
    ApiClient.showMessage(response.message)
    if (response.code == 1) {
        // A success code with null data skips onResult without any further notice.
        val result = response.data ?: return
        onResult(result)
    }
}
