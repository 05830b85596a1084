package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Discuss
import k.f0

suspend fun requestDiscusses(
    p: Int,
    callback: (Int, Int, ArrayList<Discuss>) -> Unit
) {
    k.i.j.h0
        .q0(UrlPaths.myPinglunUrl)
        .r1("uid",AppSettings.uid2)
        .r1("t",ApiClient.time())
        .r1("sign",ApiClient.httpSign(AppSettings.uid2))
        .r1("p",p)
        .r1("member_id",AppSettings.sub2)
        .r1("language",AppSettings.language2)
        .f0(DiscussCodesType())
        .e()
        .also {
            // The callback gets page, max page and list; other codes show the server message.
            if (it.code == 1) {
                callback(it.p, it.max_p, it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
