/*
 * Fetches the account's UserCenterBean from account2022Url as a signed GET.
 * UserCenterBeanCodeToken parses the reply as Code<UserCenterBean>.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.UserCenterBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestUserCenterBean(
    callback: (UserCenterBean) -> Unit
) {
    RxHttp
        .get(UrlPaths.account2022Url)
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("member_id",AppSettings.sub)
        .add("language",AppSettings.language)
        .toParser(UserCenterBeanCodeToken())
        .await()
        .also {
            // Only code 1 reaches the callback, and only with data; other codes show the server message.
            if (it.code == 1) {
                // When code is 1 but data is null, nothing is reported, neither the callback nor a
                // toast.
                it.data?.let { v -> callback(v) }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
