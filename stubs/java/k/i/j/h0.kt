// Stand-in for RxHttp under its shortened name (no registry serves RxHttp): q0 is a GET, G0 a POST
// form, r1 adds a parameter. It delegates to rxhttp.wrapper.param.RxHttp.
package k.i.j

import rxhttp.wrapper.param.RxHttp

open class h0(val rx: RxHttp) {

    fun r1(key: String, value: Any?): h0 {
        rx.add(key, value)
        return this
    }

    companion object {
        @JvmStatic
        fun q0(url: String) = h0(RxHttp.get(url))

        @JvmStatic
        fun G0(url: String) = g(RxHttp.postForm(url))
    }
}
