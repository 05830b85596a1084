/*
 * Drives app start-up against BackendTest: initApp is rerun with a chosen device OAID, the codes
 * it reports are collected, and the ids it stores in AppSettings are checked. After that,
 * Main2Activity is opened and destroyed, and the VIP screen is read after signUp. Each rerun
 * starts from a cleared code list and stored OAID, so the runs in one test don't see each other's
 * results. The answer helper finishes the permission request of the no-OAID path by building the
 * PermissionActivity from the intent it was started with.
 */
package com.tellerel.core

import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.TextView
import com.elvonex.core.BackendTest
import com.elvonex.core.api.AppSettings
import com.hjq.permissions.PermissionActivity
import com.tellerel.core.pager.home.Main2Activity
import com.tellerel.core.pager.weal.vip.VipCentreActivity
import com.tellerel.core.utils.appinit.initApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app starts (MyApplication, initApp), then Main2Activity; the VIP shortcut's screen. */
class StartTest : BackendTest() {

    /**
     * This is a getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each code initApp passes to its callback is appended in order, so a run that reports 1 and
     * then 2 leaves [1, 2].
     */
    private val codes = mutableListOf<Int>()

    /** Runs initApp again with no stored OAID and [oaid] as the device's OAID ("" for none). */
    private fun initApp(oaid: String) {
        // In the DeviceID stub, OAID support means this setting is non-empty, so putting "" turns
        // support off and sends initApp down the permission path.
        Settings.Global.putString(app.contentResolver, "pps_oaid", oaid)
        AppSettings.oaid = ""
        codes.clear()
        app.initApp { codes += it }
    }

    /** The user answers the permission request that initApp's flow opened. */
    private fun answer(result: Int) {
        val intent = shadowOf(app).nextStartedActivity // the latest
        // setup() runs onCreate, which makes the requestPermissions call that is read on the next
        // line.
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        // This fails if initApp asked for anything besides the phone-state permission.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())
        // Granting before the result is delivered lets DeviceIdentifier.getIMEI pass its
        // permission check; after a denial it returns "".
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The result is delivered by hand to the callback initApp queued, which is what makes the
        // 2 appear in codes.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun appStartsWithDeviceIdsActivationAndShortcut() {
        assertTrue(app is MyApplication)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        // The apk path carries a JSON fragment, and the assertion below expects initApp to read
        // bd_vid "bd42" out of it.
        app.applicationInfo.sourceDir = "/data/app/tellerel_{\"bd_vid\":\"bd42\"}.apk"

        initApp("oaid-7")
        // With a device OAID the whole report is the single 0; no permission step follows.
        assertEquals(listOf(0), codes)
        assertEquals(listOf("a1b2c3d4", "bd42", "oaid-7"), listOf(AppSettings.android, AppSettings.bdVid, AppSettings.oaid))
        // the activation call's listener logs once the backend stand-in activated this OAID
        await { ShadowLog.getLogsForTag("AppRequest").firstOrNull { it.msg == "激活事件请求成功" } }
        // single() also checks that exactly one dynamic shortcut was published.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals(VipCentreActivity::class.java.name, shortcut.intent!!.component!!.className)

        // no OAID: 1, then 2 once the user answered; denied gives a GUID, granted the IMEI
        initApp("")
        assertEquals(listOf(1), codes)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf(1, 2), codes)
        // After a denial the fallback is a random UUID string: 36 characters of hex digits and
        // dashes.
        assertTrue(AppSettings.oaid.matches(Regex("[0-9a-f-]{36}")))

        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei("860000000000017")
        initApp("")
        answer(PackageManager.PERMISSION_GRANTED)
        // The codes are the same as in the denied run; the answer only changes which id gets
        // stored.
        assertEquals(listOf(1, 2), codes)
        assertEquals("860000000000017", AppSettings.oaid)

        val home = Robolectric.buildActivity(Main2Activity::class.java).setup()
        assertTrue(!home.get().isFinishing)
        // the one-key page's close receiver goes with the screen
        fun closeReceivers() = shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("com.tellerel.core.CLOSE_AUTH_PAGE") }
        assertEquals(1, closeReceivers())
        // destroy() runs onDestroy, and the receiver has to be unregistered there for the count to
        // fall to 0.
        home.destroy()
        assertEquals(0, closeReceivers())
    }

    @Test
    fun vipScreenShowsMemberInfo() {
        val name = signUp()
        val screen = Robolectric.buildActivity(VipCentreActivity::class.java).setup().get()
        // ifEmpty { null } keeps an empty view from counting as a result before the member name
        // arrives.
        val shown = await { screen.findViewById<TextView>(R.id.vip_name)!!.text.toString().ifEmpty { null } }
        assertEquals(name, shown)
        // A fresh sign-up has no membership, so the expiry field shows the not-opened text.
        assertEquals("未开通", screen.findViewById<TextView>(R.id.vip_expire)!!.text.toString())
    }
}
