/*
 * Posts a form with id, uid and member_id and runs onSuccess only for code 1; any other code shows
 * the server message instead.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object TaskRewardRequest {
    suspend fun fetch(id: String, onSuccess: () -> Unit) {
        val data = RxHttp.postForm(UrlPaths.renwuJiangliUrl)
            .add("member_id", AppSettings.sub)
            .add("uid", AppSettings.uid)
            .add("id", id)
            .toClass<Code<Any>>().await()
        // Only code and message are read, so the data type is left as Any.
        if (data.code == 1) {
            onSuccess()
        } else {
            ApiClient.showMessage(data.message)
        }
    }
}
