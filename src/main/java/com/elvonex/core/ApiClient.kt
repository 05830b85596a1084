package com.elvonex.core

import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.Toast
import com.elvonex.atools.util.TimeHelper
import com.elvonex.core.config.ApiConstants
import com.elvonex.core.service.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.MessageDigest

/**
 * The HTTP client of the core library: the Retrofit service on the API base, the signs and
 * timestamps the requests carry, and the toast that shows a server message.
 */
object ApiClient {

    /**
     * Cached so that service() builds a new instance only when the base URL changes.
     */
    private var retrofit: Retrofit? = null

    /**
     * The Retrofit service on the current API base (built again when RemoteApi.initSettings moves
     * it); its callbacks run on the main thread, as on a device.
     */
    @JvmStatic
    fun service(): ApiService {
        val base = ApiConstants.getApiBaseUrl()
        // The cached instance is reused only while its base matches the current one. Otherwise a
        // new one is built and replaces it.
        val current = retrofit?.takeIf { it.baseUrl().toString() == base }
            ?: Retrofit.Builder()
                .baseUrl(base)
                .client(createClient())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit = it }
        // Each call creates a new proxy; only the Retrofit instance is cached.
        return current.create(ApiService::class.java)
    }

    @JvmStatic
    fun createClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    @JvmStatic
    fun sign(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Salted MD5 of the value. Callers that also send t pass uid + t here; the others pass uid
     * alone.
     */
    @JvmStatic
    fun httpSign(value: String) = sign(value + "<sign-salt>")

    /**
     * Same as the one-argument form, applied to first + second.
     */
    @JvmStatic
    fun httpSign(first: String, second: String) = sign(first + second + "<sign-salt>")

    /**
     * Base64 of the UTF-8 value, which the server decodes.
     */
    @JvmStatic
    fun encrypt(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /**
     * Reads the clock on every call, so a request that both sends and signs t must reuse a single
     * reading.
     */
    @JvmStatic
    fun time() = TimeHelper.now()

    /**
     * Shows the message in one Toast on the main thread, whatever thread calls it.
     */
    @JvmStatic
    fun showMessage(message: String?) {
        // A Toast must be made on a looper thread, so posting lets background threads call this.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(CoreApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
