// Stand-in for RxHttp's toParser under its shortened name (no registry serves RxHttp).
package k

import k.i.j.h0
import k.i.k.e_2
import rxhttp.IAwait
import rxhttp.toParser

fun <T> h0.f0(parser: e_2<T>): IAwait<T> = rx.toParser(parser)
