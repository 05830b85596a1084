package com.elvonex.core.config

/**
 * The web base and the API base of every request. Both start from the system property
 * app.baseHost (the product's own host by default) and RemoteApi.initSettings may set them again.
 */
object ApiConstants {
    var baseHost = System.getProperty("app.baseHost", "https://web.sample.example")
    /**
     * Built once from baseHost, so changing baseHost later does not update apiBase.
     */
    var apiBase = "$baseHost/api/app/v3/"

    fun getWebBaseUrl() = baseHost
    fun getApiBaseUrl() = apiBase
}
