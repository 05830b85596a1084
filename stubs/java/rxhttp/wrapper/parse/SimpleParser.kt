// Stand-in for RxHttp's SimpleParser (no registry serves RxHttp): parses a body with Gson into the
// type argument that a subclass fixes in its supertype.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class SimpleParser<T> {

    /** The type argument of this parser, read from the subclass's generic superclass. */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    open fun onParse(body: String): T = Gson().fromJson(body, type)
}
