// Stand-in for RxHttp's awaitable call and its toClass/toParser (no registry serves RxHttp).
// e() is the shortened library's name for await().
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class IAwait<T>(private val request: RxHttp, private val parser: SimpleParser<T>) {

    /** Sends the request and parses the body; network, status and parse failures throw. */
    suspend fun await(): T {
        val body = request.awaitString()
        return withContext(Dispatchers.IO) { parser.onParse(body) }
    }

    suspend fun e(): T = await()
}

fun <T> RxHttp.toParser(parser: SimpleParser<T>): IAwait<T> = IAwait(this, parser)

inline fun <reified T> RxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})
