/*
 * Fetches one page of ServerV3 entries of a given type and passes the page number, last page and
 * possibly null list to the caller, or shows the server message when the code is not 1.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ServerV3
import com.elvonex.core.config.ApiConstants
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object ServerListRequest {
    /**
     * The subclass fixes the generic type Codes<ServerV3> so SimpleParser can still read it at
     * runtime despite type erasure.
     */
    private class ServerListTypeToken : SimpleParser<Codes<ServerV3>>()
    suspend fun fetch(
        p: Int,
        type: Int,
        onResult: (p: Int, maxP: Int, data: ArrayList<ServerV3>?) -> Unit,
    ) {
        val data = RxHttp.get("${ApiConstants.getApiBaseUrl()}/?ct=app&ac=servers")
            .add("p", p)
            .add("type", type)
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)
            .toParser(ServerListTypeToken()).await()

        if (data.code == 1) {
            onResult(
                data.p,
                data.max_p,
                data.data
            )
        } else {
            ApiClient.showMessage(data.message)
        }
    }
}
