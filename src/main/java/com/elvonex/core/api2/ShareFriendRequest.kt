package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.ShareNewBean
import k.f0

suspend fun requestShareFriend(callback: (ShareNewBean) -> Unit) {
    k.i.j.h0
        .q0(UrlPaths.instance.friendUrl)
        .r1("uid", AppSettings.instance.uid2)
        .r1("t",ApiClient.time())
        .r1("sign",ApiClient.httpSign(AppSettings.instance.uid2))
        .r1("member_id",AppSettings.sub2)
        .r1("language",AppSettings.instance.language2)
        .f0(ShareNewToken())
        .e()
        .also {
            // Any code other than 1 shows the server message, and the callback does not run.
            if (it.code == 1) {
                // When code is 1 but data is null, the callback is skipped with no message.
                it.data?.let { f-> callback(f) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
