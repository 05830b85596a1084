// Stand-in for RxHttp's request builder (no registry serves RxHttp): the members the code calls,
// with the HTTP handed to OkHttp (the client that RxHttpPlugins.init sets).
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.RxHttpPlugins
import java.io.IOException

/**
 * One request: a GET with query parameters, or a POST form that turns multipart once a file part
 * is added. A null value adds nothing; a list adds one field per element.
 */
class RxHttp private constructor(private val url: String, private val post: Boolean) {

    private val params = ArrayList<Pair<String, String>>()
    private val parts = ArrayList<Triple<String, Context, Uri>>()
    private var progress: ((Int) -> Unit)? = null

    fun add(key: String, value: Any?): RxHttp {
        when (value) {
            null -> {}
            is Iterable<*> -> value.forEach { add(key, it) }
            else -> params.add(key to value.toString())
        }
        return this
    }

    /** A file part whose bytes are read from the uri through the ContentResolver when sent. */
    fun addPart(context: Context, key: String, uri: Uri): RxHttp {
        parts.add(Triple(key, context, uri))
        return this
    }

    /** Upload progress in percent, handed to [progress] in [scope]. */
    fun upload(scope: CoroutineScope, progress: (Int) -> Unit): RxHttp {
        this.progress = { percent -> scope.launch { progress(percent) } }
        return this
    }

    private fun buildRequest(): Request {
        if (!post) {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
            return Request.Builder().url(httpUrl.build()).get().build()
        }
        var body: RequestBody = if (parts.isEmpty()) {
            FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, v) }
                parts.forEach { (key, context, uri) ->
                    val resolver = context.contentResolver
                    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                        ?: throw IOException("cannot read $uri")
                    addFormDataPart(key, uri.lastPathSegment ?: key,
                        bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
                }
            }.build()
        }
        progress?.let { body = ProgressBody(body, it) }
        return Request.Builder().url(url).post(body).build()
    }

    /** Sends the request off the main thread and gives the body text; a non-2xx status throws. */
    suspend fun awaitString(): String = withContext(Dispatchers.IO) {
        // A non-2xx status throws a plain IOException here, where RxHttp throws its
        // HttpStatusCodeException, so a catch for that type never matches.
        RxHttpPlugins.client.newCall(buildRequest()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${response.request.url}")
            response.body?.string() ?: ""
        }
    }

    private class ProgressBody(private val body: RequestBody, private val onProgress: (Int) -> Unit) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            var last = -1
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    val percent = if (total > 0) (written * 100 / total).toInt() else 0
                    if (percent != last) onProgress(percent).also { last = percent }
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(url, false)

        @JvmStatic
        fun postForm(url: String) = RxHttp(url, true)
    }
}
