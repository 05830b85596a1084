/*
 * Polls the new-message endpoint with the stored uid, a timestamp, a sign and the member and
 * language settings. It reports through the callback whether code was 1.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 检测新消息
 */
object CheckNewMessage {
    suspend operator fun invoke(callback:(Boolean)->Unit) {
        // httpSign is passed uid only, and t goes out as its own parameter beside it.
        val request = RxHttp.get(
            UrlPaths.newMessageUrl
        )
            .add("uid", AppSettings.uid)
            .add("t", ApiClient.time())
            .add("sign", ApiClient.httpSign(AppSettings.uid))
            .add("Version", "3.0")
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)

        val response = request.toParser(CheckNewMessageCodesType())
        val data = response.await()
        data.toString()
        // Unlike the other checks, a failing code shows no message, so false is the only signal.
        if (data.code == 1) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }

    }
}
