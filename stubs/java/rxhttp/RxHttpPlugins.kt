// Stand-in for RxHttp's plugin settings (no registry serves RxHttp): init sets the OkHttp client
// that every RxHttp request then uses.
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {
    internal var client = OkHttpClient()
        private set

    @JvmStatic
    fun init(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }
}
