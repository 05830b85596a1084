/*
 * Runs two login flows through the real screens against BackendTest: the one-key page that
 * Main2Activity opens at launch, and the account-and-password form of BottomLoginActivity. The
 * first test sets a new phone number on the auth helper, opens the home screen, ticks the page's
 * single checkbox and taps the login button text. The second test signs up, clears the stored uid,
 * and expects the same uid back after logging in under the sign-up's name.
 */
package com.tellerel.core.pager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.BackendTest
import com.elvonex.core.api.AppSettings
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tellerel.core.R
import com.tellerel.core.pager.home.Main2Activity
import com.tellerel.core.pager.login.BottomLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 2 and 3 from their screens: the launcher's one-key login and the login screen. */
class LoginScreensTest : BackendTest() {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun launcherOneKeyLoginLogsInWithTheStandInToken() {
        // The number is set before Main2Activity is built, because the page is already showing
        // once setup() returns.
        PhoneNumberAuthHelper.getInstance(RuntimeEnvironment.getApplication(), null).setPhoneNumber(newPhone())
        Robolectric.buildActivity(Main2Activity::class.java).setup()
        val page = ShadowDialog.getLatestDialog()
        val shown = views(page.window!!.decorView)
        // single() fails if the page has no checkbox or more than one; AuthPageTest shows that an
        // unchecked box gets a toast instead.
        shown.filterIsInstance<CheckBox>().single().isChecked = true
        shown.first { it is TextView && it.text == "本机号码一键登录" }.performClick()
        // This passes as soon as any uid is stored; the next line then waits for the page to
        // close.
        assertNotEquals("", await { AppSettings.uid.ifEmpty { null } })
        await { page.takeIf { !it.isShowing } }
    }

    @Test
    fun loginScreenRefusesAnEmptyPasswordThenLogsIn() {
        val name = signUp()
        val uid = AppSettings.uid
        AppSettings.uid = ""
        val screen = Robolectric.buildActivity(BottomLoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etAccount)!!.setText(name)
        screen.findViewById<View>(R.id.btLogin)!!.performClick()
        // The first click, with the password still empty, must only show this toast and leave the
        // screen open.
        assertEquals("密码不能为空", toast())
        screen.findViewById<EditText>(R.id.etAccountPassword)!!.setText("secret1")
        screen.findViewById<View>(R.id.btLogin)!!.performClick()
        await { screen.takeIf { it.isFinishing } }
        // RESULT_OK together with the sign-up's uid shows that the login went through the same
        // account.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(uid, AppSettings.uid)
    }
}
