// Stand-in for RxHttp's toParser in its static form under the shortened name (no registry serves RxHttp).
package k

import k.i.j.h0
import rxhttp.IAwait

object e_2 {
    @JvmStatic
    fun <T> f0(request: h0, parser: k.i.k.e_2<T>): IAwait<T> = request.f0(parser)
}
