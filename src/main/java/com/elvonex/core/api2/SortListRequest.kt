/*
 * Fetches the Sort list by GET in one call and passes it, possibly null, to onResult when the code
 * is 1; otherwise only the server message is shown.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort
import com.elvonex.core.config.ApiConstants
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object SortListRequest {
    /**
     * The subclass captures Codes<Sort> as the parse type, which a bare generic call could not
     * keep after erasure.
     */
    private class SortListTypeToken : SimpleParser<Codes<Sort>>()
    suspend fun fetch(
        onResult: (data: ArrayList<Sort>?) -> Unit,
    ) {
        /**
         * Sends no paging parameter, so the whole list arrives in one response.
         */
        val data = RxHttp.get("${ApiConstants.getApiBaseUrl()}/?ct=app&ac=fenlei")
            .add("language", AppSettings.language)
            .add("member_id", AppSettings.sub)
            .toParser(SortListTypeToken()).await()

        if (data.code == 1) {
            onResult(
                data.data,
            )
        } else {
            ApiClient.showMessage(data.message)
        }
    }
}
