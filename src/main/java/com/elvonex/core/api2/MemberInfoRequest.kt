/*
 * Loads member details with a signed GET, parsed through HuiYuanCodeToken into a
 * Code<HuiYuanBean>, and passes the bean to the callback; any code other than 1 shows the server
 * message instead.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.config.ApiConstants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun requestMemberInfo(
    callback:(HuiYuanBean) -> Unit
) {
    RxHttp
        .get(ApiConstants.getApiBaseUrl() + "/?ct=app2022&ac=huiyuan")
        .add("uid",AppSettings.uid)
        .add("t",ApiClient.time())
        .add("member_id",AppSettings.sub)
        .add("sign",ApiClient.httpSign(AppSettings.uid))
        .add("language",AppSettings.language)
        .toParser(HuiYuanCodeToken())
        .await()
        .also {
            if (it.code == 1) {
                // A success whose data is null ends silently, with no callback and no message.
                it.data?.let { bean ->
                    callback(bean)
                }
            } else {
                ApiClient.showMessage(it.message)
            }
        }
}
