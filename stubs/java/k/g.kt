// Stand-in for RxHttp's await-to-Result under its shortened name (no registry serves RxHttp): awaits
// the call into a kotlin.Result and runs onSuccess with the parsed value.
package k

import rxhttp.IAwait

suspend fun <T> IAwait<T>.g(onSuccess: (T) -> Unit): Result<T> = runCatching { await() }.onSuccess(onSuccess)
