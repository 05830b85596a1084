package com.elvonex.core

import android.app.Activity
import android.os.Looper
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api2.ElvonexApi
import com.elvonex.core.listener.AccountCallback
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Base of the tests that run the app's network calls against the backend stand-in. The server starts
 * once per Robolectric sandbox (one per JVM while the tests share one configuration), in
 * @BeforeClass, on the port of app.baseHost, which surefire sets before any test starts the app.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    companion object {
        lateinit var backend: Backend
        /**
         * One counter feeds both names and phones, so no generated value repeats while the backend
         * lives.
         */
        private var users = 0

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Started once only. The companion outlives test classes within a sandbox, and a
            // second server could not bind the same port.
            if (!::backend.isInitialized) backend = Backend(URI(System.getProperty("app.baseHost")).port)
            // Fails the class early if UrlPaths was built from another host, since every request
            // would then miss this server.
            check(UrlPaths.configUrl.startsWith(System.getProperty("app.baseHost")!!)) {
                "UrlPaths was first used before app.baseHost was set"
            }
        }

        fun newName() = "player${++users}x"
        /**
         * With users at 4 this gives 13900001005: eleven digits, the length registerByPhone
         * accepts.
         */
        fun newPhone() = "1390000" + (1000 + ++users)
    }

    /** Idles the main looper with short sleeps until [get] gives a value (at most 10 s). */
    fun <T : Any> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs main-looper posts such as callbacks and toasts. The sleep leaves time
            // for network threads.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no answer in time; last toast: " + ShadowToast.getTextOfLatestToast())
            Thread.sleep(10)
        }
    }

    /** The value handed to the one-argument listener that [start] passes to the app's call. */
    fun <T : Any> result(start: ((T) -> Unit) -> Unit): T {
        // The listener may run on another thread. A null value never counts as an answer, so a
        // listener given null makes await time out.
        val got = AtomicReference<T>()
        start { got.set(it) }
        return await { got.get() }
    }

    /** Records what an AccountCallback hears, in order. */
    class Rec : AccountCallback {
        val calls = CopyOnWriteArrayList<Pair<String, Any?>>()
        override fun success(data: Any?) { calls += "success" to data }
        override fun pageSuccess(data: Any?, p: Int, max_p: Int) { calls += "pageSuccess" to Triple(data, p, max_p) }
        override fun error(message: String) { calls += "error" to message }
        override fun failed() { calls += "failed" to null }
        override fun onSuccess(data: Any?) { calls += "onSuccess" to data }
        override fun onPage(data: Any?, p: Int, max_p: Int) { calls += "onPage" to Triple(data, p, max_p) }
        override fun onDone() { calls += "onDone" to null }
        override fun onFailure() { calls += "onFailure" to null }
    }

    /** The first answer an AccountCallback gets from the app's call. */
    fun call(start: (AccountCallback) -> Unit): Pair<String, Any?> = Rec().also(start).let { r -> await { r.calls.firstOrNull() } }

    /**
     * Idles first, so toasts posted to the main looper are shown before the text is read.
     */
    fun toast(): String? { shadowOf(Looper.getMainLooper()).idle(); return ShadowToast.getTextOfLatestToast() }

    fun awaitToast(text: String) = await { toast()?.takeIf { it == text } }

    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Signs up a new account through ElvonexApi.signUp, which stores its uid; returns the name. */
    fun signUp(password: String = "secret1"): String {
        val name = newName()
        result<Unit> { done -> ElvonexApi.signUp(name, password, password, "") { done(Unit) } }
        return name.also { check(AppSettings.uid.isNotEmpty()) }
    }
}
