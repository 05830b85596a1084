/*
 * Checks that a ClickListener set on a plain view calls its lambda with the id it was built with,
 * 7, and with the clicked view itself.
 */
package com.tellerel.core.click

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {
    @Test
    fun handsSourceIdAndViewOn() {
        val view = View(RuntimeEnvironment.getApplication())
        var got: Pair<Int, View>? = null
        view.setOnClickListener(ClickListener({ id, v -> got = id to v }, 7))
        view.performClick()
        assertEquals(7, got?.first)
        assertSame(view, got?.second)
    }
}
