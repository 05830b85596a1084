// Stand-in for RxHttp's toStr().await() under its shortened name (no registry serves RxHttp): the body as text.
package k

import k.i.j.h0

suspend fun h0.t(): String = rx.awaitString()
