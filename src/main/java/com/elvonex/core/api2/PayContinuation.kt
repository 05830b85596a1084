package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings as MMKVConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConstants
import k.f0
import k.i.j.h0
import k.i.k.e_2

internal suspend fun payContinuation(
    id: String,
    payment: String,
    onSuccess: (String) -> Unit,
) {
    val request = h0
        .q0(ApiConstants.BASEURLV3 + "/?ct=app2022&ac=huiyuan_pay")
        .r1("uid", MMKVConsts.uid)
        .r1("t", ApiClient.time)
        .r1("id", id)
        .r1("member_id", MMKVConsts.sub)
        .r1("payment", payment)
        .r1("sign", ApiClient.httpSign(MMKVConsts.uid))
        .r1("language", MMKVConsts.language)
    // The anonymous subclass keeps the generic response type at runtime; a plain type argument
    // would be erased before parsing.
    val response = request.f0<Code<String>>(object : e_2<Code<String>>() {}).e()
    if (response.code == 1) {
        // A success code with null data ends the call silently: neither the callback nor a message
        // runs.
        val link = response.data ?: return
        onSuccess(link)
    } else {
        ApiClient.showMessage(response.message)
    }
}
