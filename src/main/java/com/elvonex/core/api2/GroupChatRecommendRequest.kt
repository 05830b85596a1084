/*
 * Requests one page of GroupChat data by GET and spreads it into the current page, last page and
 * two item lists for the caller.
 */
package com.elvonex.core.api2

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GroupChat
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.config.ApiConstants
import java.util.ArrayList
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object GroupChatRecommendRequest {
    suspend fun fetch(
        type: Int,
        p: Int,
        onResult: (currentPage: Int, maxPage: Int, groupChatList: ArrayList<GroupChatItem>, recommendList: ArrayList<GroupChatItem>) -> Unit
    ) {
        // The action sits in the query string of the base URL, and the added parameters follow it.
        val bean = RxHttp.get("${ApiConstants.getApiBaseUrl()}/?ct=app&ac=qun_tuijian")
            .add("type", type)
            .add("uid", AppSettings.uid)
            .add("p", p)
            .add("member_id", AppSettings.sub)
            .add("language", AppSettings.language)
            .toClass<Code<GroupChat>>().await()
        if (bean.code == 1) {
            // With code 1 but null data, neither onResult nor a message follows, so the caller
            // hears nothing.
            bean.data?.let { groupChat ->
                onResult(
                    groupChat.p,
                    groupChat.max_p,
                    groupChat.list,
                    groupChat.tuijian,
                )
            }
        } else {
            // Failure shows the server message and never calls onResult.
            ApiClient.showMessage(bean.message)
        }
    }
}
