package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Code
import k.e_2
import k.i.j.h0

/**
 * 检测新消息
 */
object CheckNewMessage {
    suspend operator fun invoke(callback:(Boolean)->Unit) {
        val request = h0.q0(
            UrlPaths.newMessageUrl
        )
            .r1("uid", AppSettings.uid2)
            .r1("t", ApiClient.time())
            .r1("sign", ApiClient.httpSign(AppSettings.uid2))
            .r1("Version", "3.0")
            .r1("member_id", AppSettings.sub2)
            .r1("language", AppSettings.language2)

        val response = e_2.f0(
            request,
            CheckNewMessageCodesType()
        )
        // Only the code field is read; the payload is ignored.
        val data = response.e() as Code<*>
        data.toString()
        // Every code other than 1 yields false without showing a message, so failed requests look
        // the same as no new messages.
        if (data.code == 1) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }

    }
}
