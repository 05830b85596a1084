/*
 * Fetches the welfare activity list for the current member and language. Code 1 passes the whole
 * list to the callback; any other code only shows the server message.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.WealDoing
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object FetchWealDoings {
    suspend operator fun invoke(callback:(ArrayList<WealDoing>)->Unit) {
        val request = RxHttp.get(
            UrlPaths.huodongUrl
        )
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)

        // The body is parsed as Codes<WealDoing>, and its page fields are not read here.
        val response = request.toParser(WealDoingCodesType())
        val data = response.await()
        if (data.code == 1) {
            callback.invoke(data.data)
        } else ApiClient.showMessage(data.message)

    }
}
