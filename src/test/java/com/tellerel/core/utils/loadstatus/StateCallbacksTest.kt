/*
 * Registers the empty, error and loading callbacks with LoadSir and wraps a view that sits in a
 * FrameLayout. Each state is then shown in turn, checking that the shown view holds that state's
 * string and counting the reloads its taps cause.
 */
package com.tellerel.core.utils.loadstatus

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StateCallbacksTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of every TextView in the tree, depth first; any other kind of view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachStateShowsItsLayoutAndOnlyLoadingSwallowsTaps() {
        LoadSir.addCallback(EmptyStateCallback()).addCallback(ErrorStateCallback()).addCallback(LoadingStateCallback())
        val target = View(context)
        // This gives the target a parent, which LoadSir needs to put its layout in the target's
        // place.
        FrameLayout(context).addView(target)
        var reloads = 0
        val service = LoadSir.register(target) { reloads++ }

        // mapOf keeps insertion order, so loading is shown last.
        val expected = mapOf<Class<out Callback>, Int>(
            EmptyStateCallback::class.java to R.string.state_empty,
            ErrorStateCallback::class.java to R.string.state_error,
            LoadingStateCallback::class.java to R.string.state_loading)
        expected.forEach { (state, text) ->
            val shown = service.showCallback(state)
            assertTrue(state.simpleName, texts(shown).contains(context.getString(text)))
            // performClick returns true only when a click listener is set, so every state must
            // handle taps; the reload count below shows which of them reloaded.
            assertTrue(shown.performClick())
        }
        // the loading tap was last and swallowed: only the empty and error taps reloaded
        assertEquals(2, reloads)
    }
}
