package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestLogin(listener: (String) -> Unit) {
    RxHttp
        .get(UrlPaths.getUserLoginNewUrl)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .toParser(LoginCodeToken())
        .await()
        .also {
            if (it.code == 1 && it.data != null) {
                // The result is kept in loginnew and handed to the listener; a success without data
                // shows the message like a refusal.
                AppSettings.loginnew = it.data.toString()
                listener(it.data)
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
