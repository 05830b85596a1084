package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings as MMKVConsts
import com.elvonex.core.beans.Code
import k.f0
import k.i.j.h0
import k.i.k.e_2

/**
 * onSuccess gets no data; only code 1 triggers it, other codes show the server message.
 */
internal suspend fun changeAddressContinuation(
    id: String,
    value: String,
    onSuccess: () -> Unit,
) {
    val request = h0
        .q0(UrlPaths.addressEditUrl)
        .r1("id", id)
        .r1("value", value)
        .r1("uid", MMKVConsts.uid)
        .r1("member_id", MMKVConsts.sub)
        .r1("t", ApiClient.time)
        .r1("sign", ApiClient.httpSign(MMKVConsts.uid))
        .r1("language", MMKVConsts.language)
    val response = request.f0<Code<String>>(object : e_2<Code<String>>() {}).e()
    if (response.code == 1) {
        onSuccess()
    } else {
        ApiClient.showMessage(response.message)
    }
}
