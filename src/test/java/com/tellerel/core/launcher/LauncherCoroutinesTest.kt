/*
 * Tests the await extensions of ActivityResultLauncher through Echo, so each launch gets its
 * result from the registry without any activity being started. The launchers are registered after
 * create() but before start(). Each await call runs in an unconfined coroutine and the main looper
 * is then idled, so the returned Deferred has already completed or been cancelled when it is
 * checked.
 */
package com.tellerel.core.launcher

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import com.dylanc.activityresult.launcher.ActivityResultLauncher
import com.dylanc.activityresult.launcher.awaitNonEmptyList
import com.dylanc.activityresult.launcher.awaitNonNull
import com.dylanc.activityresult.launcher.awaitResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A contract whose result is its input, handed back by the activity's result registry. */
class Echo<T> : ActivityResultContract<T, T>() {
    /**
     * Every launch takes the synchronous path, so this intent is never used; an empty one meets
     * the signature.
     */
    override fun createIntent(context: Context, input: T) = Intent()
    /**
     * This would only run for a result from a started activity, which never happens with this
     * contract.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): T = throw UnsupportedOperationException()
    override fun getSynchronousResult(context: Context, input: T) = SynchronousResult(input)
}

@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LauncherCoroutinesTest {
    /**
     * Dispatchers.Unconfined runs the block here up to its first suspension; idle() then runs the
     * result delivery the registry posted to the main looper, which resumes it.
     */
    private fun <T> await(block: suspend () -> T): Deferred<T> =
        GlobalScope.async(Dispatchers.Unconfined) { block() }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun resumeWithResultAndCancelOnNullOrEmpty() {
        // The activity is only created, not started, because androidx.activity throws
        // IllegalStateException if registerForActivityResult is called once the owner is STARTED.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val one = ActivityResultLauncher(controller.get(), Echo<String?>())
        val list = ActivityResultLauncher(controller.get(), Echo<List<String>>())
        controller.start().resume()

        assertEquals("a", await { one.awaitResult("a") }.getCompleted())
        // awaitResult passes null through as an ordinary result.
        assertEquals(null, await { one.awaitResult(null) }.getCompleted())
        assertEquals("b", await { one.awaitNonNull("b") }.getCompleted())
        // awaitNonNull cancels rather than resuming with null, so getCompleted would throw here;
        // isCancelled is checked instead.
        assertTrue(await { one.awaitNonNull(null) }.isCancelled)
        assertEquals(listOf("c"), await { list.awaitNonEmptyList(listOf("c")) }.getCompleted())
        // awaitNonEmptyList cancels for an empty list and for a null list alike.
        assertTrue(await { list.awaitNonEmptyList(emptyList()) }.isCancelled)
        assertTrue(await { list.awaitNonEmptyList(null) }.isCancelled)
    }
}
