package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.config.ApiConstants
import k.f0

suspend fun requestMemberInfo(
    callback:(HuiYuanBean) -> Unit
) {
    // This call goes to the ct=app2022 route, while the requests beside it use ct=app.
    k.i.j.h0
        .q0(ApiConstants.instance.baseUrl + "/?ct=app2022&ac=huiyuan")
        .r1("uid",AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("member_id",AppSettings.sub2)
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .r1("language",AppSettings.instance.language2)
        .f0(HuiYuanCodeToken())
        .e()
        .also {
            // Only code 1 can reach the callback. Otherwise the server message is shown.
            if (it.code == 1) {
                // A success with null data calls nothing and shows nothing.
                it.data?.let { bean ->
                    callback(bean)
                }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
