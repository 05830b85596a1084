// Stand-in for RxHttp's plugin initialiser under its shortened name (no registry serves RxHttp):
// j sets the OkHttp client that every RxHttp request then uses.
package k

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp

object g_2 {
    @JvmStatic
    fun j(client: OkHttpClient) = RxHttp.init(client)
}
