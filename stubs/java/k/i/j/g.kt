// Stand-in for RxHttp's form request under its shortened name (no registry serves RxHttp): v1 adds
// a field, N1 a file part from a Uri, g the upload progress. It delegates to rxhttp.wrapper.param.RxHttp.
package k.i.j

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.param.RxHttp

class g(rx: RxHttp) : h0(rx) {

    fun v1(key: String, value: Any?): g {
        rx.add(key, value)
        return this
    }

    fun N1(context: Context, key: String, uri: Uri): g {
        rx.addPart(context, key, uri)
        return this
    }

    fun g(scope: CoroutineScope, progress: (Int) -> Unit): g {
        rx.upload(scope, progress)
        return this
    }
}
