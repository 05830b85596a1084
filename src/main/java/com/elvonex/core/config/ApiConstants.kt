package com.elvonex.core.config

/**
 * The web base and the API base of every request. Both start from the system property
 * app.baseHost (the product's own host by default) and RemoteApi.initSettings may set them again.
 */
object ApiConstants {
    val instance get() = this

    var baseHost = System.getProperty("app.baseHost", "https://web.sample.example")
    var apiBase = "$baseHost/api/app/v3/"

    fun getWebBaseUrl() = baseHost
    fun getApiBaseUrl() = apiBase

    // The other names the code uses for the API base
    val baseUrl get() = apiBase
    fun baseUrl() = apiBase
    val baseUrlV3 get() = apiBase
    fun baseUrlV3() = apiBase
    val BASEURLV3 get() = apiBase
}
