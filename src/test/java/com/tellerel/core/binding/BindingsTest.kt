/*
 * Checks the generated view and data bindings against their layouts, using an inflater themed with
 * AppTheme so themed attributes resolve. assertAllFound reads every public instance field of a
 * binding by reflection and requires each one to be non-null, which means every view the binding
 * names was found. Data bindings must come back as their Impl classes from inflate,
 * DataBindingUtil.inflate and bind. The share binding must push its bound values into its text
 * views, and binding a layout that lacks a required view must fail and name that view's id.
 */
package com.tellerel.core.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvonex.core.beans.Share
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** Every public view field of the binding was found in its layout. */
    private fun assertAllFound(binding: Any) {
        // Static fields are skipped; javaClass.fields lists only public fields, inherited ones
        // included.
        val fields = binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }
        // Without this check, a binding with no public fields would pass with nothing tested.
        assertTrue(fields.isNotEmpty())
        fields.forEach { assertNotNull(it.name, it.get(binding)) }
    }

    @Test
    fun viewBindingsInflateTheirLayouts() {
        assertAllFound(PactDialogBinding.inflate(inflater))
        assertAllFound(BottomLoginDialogBinding.inflate(inflater))
        assertAllFound(ActivityNewPhoneloginBinding.inflate(inflater))
        assertAllFound(ActivityGameDetail2Binding.inflate(inflater))
    }

    @Test
    fun dataBindingsComeFromTheBinderMapper() {
        // inflate on the abstract binding class must go through the binder mapper to return the
        // Impl subclass; also() runs assertAllFound on that same instance.
        assertTrue(ActScanBinding.inflate(inflater).also(::assertAllFound) is ActScanBindingImpl)
        assertTrue(NoticeSettingsActivityBinding.inflate(inflater).also(::assertAllFound) is NoticeSettingsActivityBindingImpl)
        assertTrue(GiftNewActivityBinding.inflate(inflater).also(::assertAllFound) is GiftNewActivityBindingImpl)
        assertTrue(ShareActivityBinding.inflate(inflater).also(::assertAllFound) is ShareActivityBindingImpl)
        assertAllFound(DataBindingUtil.inflate<LoginDialogBinding>(inflater, R.layout.dialog_login, null, false))
        // bind() on an inflated view, by layout id and by the root's layout tag
        assertTrue(GiftNewActivityBinding.bind(inflater.inflate(R.layout.activity_gift_new, null)) is GiftNewActivityBindingImpl)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.act_scan, null)) is ActScanBindingImpl)
    }

    @Test
    fun shareBindingShowsTheBoundShare() {
        val binding = ShareActivityBinding.inflate(inflater)
        binding.share = Share(coin = "120", num = "3", point = "45", rules = "Invite a friend")
        // Data bindings apply changes lazily, so executePendingBindings forces them now, before
        // the text views are read.
        binding.executePendingBindings()
        assertEquals(listOf("120", "3", "45", "Invite a friend"),
            listOf(binding.tvCoin, binding.tvNum, binding.tvPoint, binding.tvShareRules).map(TextView::getText).map(Any::toString))
    }

    @Test
    fun bindingALayoutThatLacksAViewNamesIt() {
        // dialog_bottom_login holds every login view but not the logo of the full-screen page
        val view = inflater.inflate(R.layout.dialog_bottom_login, null)
        val e = runCatching { ActivityNewPhoneloginBinding.bind(view) }.exceptionOrNull()
        // The message names the missing view by its full resource name, in the form
        // package:id/name.
        assertEquals("Missing required view with ID: com.tellerel.core:id/ivLogo", e?.message)
    }
}
