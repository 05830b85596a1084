/*
 * Loads a list of Game entries by GET and hands it to onResult only when the code is 1 and the
 * list is not null.
 */
package com.elvonex.core.api2

import com.elvonex.core.api.UrlPaths
import com.elvonex.core.config.ApiConstants
import com.elvonex.core.api.AppSettings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import java.util.ArrayList
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object HotGamesRequest {
    suspend fun fetch(
        onResult: (ArrayList<Game>)-> Unit,
    ) {
        try {
            val data = RxHttp.get(ApiConstants.getApiBaseUrl() + UrlPaths.hotSoPath)
                .add("ios", "")
                .add("gid", AppSettings.gid)
                .toClass<Codes<Game>>().await()

            if (data.code == 1) {
                // A null list returns from fetch with no callback.
                onResult(data.data ?: return)
            } else {
                val string = data.message ?: ""
            }
        } catch (e: Exception) {
            // Failures are only printed here, and nothing reaches the caller or the user.
            e.printStackTrace()
            val message = e.message ?: ""
        }
    }
}
