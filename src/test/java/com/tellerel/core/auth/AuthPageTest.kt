/*
 * Exercises the one-key login pages that BaseAuthPage builds on a PhoneNumberAuthHelper bound to a
 * bare activity. show2 configures the helper, getLoginToken then opens the page as a dialog, and
 * the tests read the helper's AuthUIConfig. They also click views inside the dialog, send the
 * close broadcast and feed click codes to the helper's uiClickListener. The views helper flattens
 * the dialog's view tree, so texts and input fields can be found without ids.
 */
package com.tellerel.core.auth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.tellerel.core.R
import com.tellerel.core.pager.login.BottomLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthPageTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Token results are not checked in these tests, so both callbacks do nothing.
     */
    private val helper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
        override fun onTokenSuccess(token: String) {}
        override fun onTokenFailed(reason: String) {}
    }).apply { setAuthSDKInfo(AuthConstants.encodedInfo); setPhoneNumber("13800138000") }

    /**
     * With page null no show2 runs, so the helper keeps the page an earlier show2 set up; the
     * closing test relies on this to reopen the same page five times.
     */
    private fun open(page: BaseAuthPage? = null): Dialog {
        page?.show2()
        helper.getLoginToken(activity, 5000)
        // The latest dialog is taken to be the page and must already be showing, otherwise the
        // test fails here.
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /**
     * Builds a depth-first list of a view and every descendant, with the view itself first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The switch text is found by its string resource, not by an id; first() throws if the page
     * does not have it.
     */
    private fun switchText(dialog: Dialog) = views(dialog.window!!.decorView)
        .first { it is TextView && it.text == activity.getString(R.string.switch_msg) }

    @Test
    fun bottomDialogShow2ConfiguresTheHelperAndTheSwitchTextOpensTheLoginScreen() {
        val dialog = open(BaseAuthPage.createBottomDialogPage(activity, helper))
        val config: AuthUIConfig = helper.authUIConfig
        // The bottom page has to set dialogBottom to true, because the default of false would fail
        // this check.
        assertTrue(config.get("dialogBottom", false))
        assertEquals("本机号码一键登录", config.get("logBtnText", ""))
        switchText(dialog).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BottomLoginActivity::class.java.name, started.intent.component!!.className)
        // The switch text starts BottomLoginActivity for a result, and the request code it uses is
        // 1002.
        assertEquals(1002, started.requestCode)
    }

    @Test
    fun bottomDialogClosesOnItsBroadcastCloseButtonAndCodes() {
        BaseAuthPage.createBottomDialogPage(activity, helper).show2()
        // Five ways to close the page, each tried on a freshly opened dialog: the close broadcast,
        // the close button and three click codes sent through the helper.
        val closers = listOf<(Dialog) -> Unit>(
            { activity.sendBroadcast(Intent("com.tellerel.core.CLOSE_AUTH_PAGE")) },
            { it.findViewById<View>(R.id.btn_close)!!.performClick() },
            { helper.uiClickListener.onClick("700000", activity, null) },
            { helper.uiClickListener.onClick("700010", activity, null) },
            { helper.uiClickListener.onClick("700011", activity, null) },
        )
        for (close in closers) {
            val dialog = open()
            close(dialog)
            // Idling the main looper runs the broadcast delivery and any posted dismiss before
            // isShowing is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        // With the box checked, code 700002 shows no toast. The count of 0 is therefore taken
        // before the unchecked call, which shows the pleasecheck text.
        helper.uiClickListener.onClick("700002", activity, "{\"isChecked\":true}")
        assertEquals(0, ShadowToast.shownToastCount())
        helper.uiClickListener.onClick("700002", activity, "{\"isChecked\":false}")
        assertEquals(activity.getString(R.string.pleasecheck), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fullScreenPageShowsThePhoneInputAndTheSwitchText() {
        val dialog = open(BaseAuthPage.createFullScreenPage(activity, helper))
        // get's default of false means this passes whether the full-screen page sets dialogBottom
        // to false or leaves it unset.
        assertFalse(helper.authUIConfig.get("dialogBottom", false))
        // The phone input is looked for as any EditText anywhere in the page's tree.
        assertTrue(views(dialog.window!!.decorView).any { it is EditText })
        switchText(dialog).performClick()
        assertEquals(1002, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }
}
