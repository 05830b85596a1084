/*
 * Tests openOfficialLink on a Main2Activity with an enterprise WeChat link and an ordinary link,
 * reading the status string it returns and the URI of the activity it starts. The package manager
 * shadow acts as the device: handle registers an activity that views one scheme, and the installed
 * WeChat package plus checkActivities decide which starts succeed. Order matters in the second
 * test, because each handler it adds stays in place for the later calls.
 */
package com.tellerel.core.wechat

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import com.elvonex.core.api.AppSettings
import com.tellerel.core.pager.home.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatOpenerTest {
    private val enterprise = "https://work.weixin.qq.com/ca/abc123"
    private val other = "https://example.com/contact?id=1"
    private val activity = run {
        AppSettings.uid = "1"
        Robolectric.buildActivity(Main2Activity::class.java).setup().get()
    }
    private val pm = shadowOf(activity.packageManager)

    private fun handle(pkg: String, scheme: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme)
        })
    }

    /**
     * Takes the most recently started intent and fails if it has no data string.
     */
    private fun started() = shadowOf(activity).nextStartedActivity.dataString!!

    @Test
    fun notInstalledOpensTheAppStorePage() {
        // Without the WeChat package no weixin: link is tried, and the app-store page is opened
        // instead.
        assertEquals("fail: 未安装微信", activity.openOfficialLink(enterprise))
        assertEquals("market://details?id=com.tencent.mm", started())
    }

    @Test
    fun installedTriesProfileThenChatThenBrowser() {
        pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // With checkActivities on, starting an intent that no activity handles throws, which is
        // what drives the fallbacks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // No handler for weixin: links: both protocols fail, and the browser is the last resort.
        assertEquals("fail: 未找到浏览器，请手动访问: $other", activity.openOfficialLink(other))
        handle("org.browser", "https")
        // With an https handler present, the same call now ends at the browser.
        assertTrue(activity.openOfficialLink(other).startsWith("success: 已用浏览器打开"))
        assertEquals(other, started())

        handle("com.tencent.mm", "weixin")
        assertEquals("success: 已跳转至企业微信添加页面", activity.openOfficialLink(enterprise))
        // An enterprise link opens the profile form, with the whole link appended after the
        // profile path.
        assertEquals("weixin://biz/ww/profile/$enterprise", started())
        assertEquals("success: 已尝试通过客服协议跳转", activity.openOfficialLink(other))
        // An ordinary link uses the chat protocol, with the link given as the t parameter.
        assertTrue(started().startsWith("weixin://dl/chat/?t=https"))
    }
}
