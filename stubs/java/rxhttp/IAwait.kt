// Stand-in for RxHttp's awaitable call and its toClass/toParser/toStr (no registry serves RxHttp).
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
}

fun <T> RxHttp.toParser(parser: SimpleParser<T>): IAwait<T> = IAwait(this, parser)

inline fun <reified T> RxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

/** The body as text, unparsed. */
fun RxHttp.toStr(): IAwait<String> = toParser(object : SimpleParser<String>() {
    override fun onParse(body: String) = body
})

/** Awaits the call into a kotlin.Result and runs onSuccess with the parsed value. */
suspend fun <T> IAwait<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> = runCatching { await() }.onSuccess(onSuccess)
