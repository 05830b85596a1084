/*
 * Posts a paged form request and passes the parsed Codes<GameTaskBean> to onResult for every
 * response code.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object GameTaskRequest {
    suspend fun fetch(p: Int, onResult: (Codes<GameTaskBean>) -> Unit) {
        val data = RxHttp.postForm(UrlPaths.renwuListUrl)
            .add("member_id", AppSettings.sub)
            .add("uid", AppSettings.uid)
            .add("p", p)
            .add("keyword", "")
            .add("do", 1)
            .toClass<Codes<GameTaskBean>>().await()
        if (data.code == 1) {
            onResult(data)
        } else {
            // Any code other than 1 shows the server message first, but onResult still runs, so
            // callers must check code themselves.
            ApiClient.showMessage(data.message)
            onResult(data)
        }
    }
}
