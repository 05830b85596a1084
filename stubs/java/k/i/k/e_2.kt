// Stand-in for RxHttp's SimpleParser under its shortened name (no registry serves RxHttp): a subclass
// fixes the type the body is parsed into.
package k.i.k

import rxhttp.wrapper.parse.SimpleParser

abstract class e_2<T> : SimpleParser<T>()
