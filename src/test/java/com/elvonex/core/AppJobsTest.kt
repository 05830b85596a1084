/*
 * Checks membership, payment links, daily tasks, the user centre, sign-in, notices, group
 * recommendations, remote configuration, update checks and image upload. Everything runs against
 * the backend BackendTest starts, and each test first signs up a new user. Waiting goes through
 * BackendTest's result and call helpers. Requests exposed as coroutine calls are launched in an
 * RxLifeScope.
 */
package com.elvonex.core

import android.net.Uri
import com.elvonex.core.account.AccountRepository
import com.elvonex.core.account.GameApi
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.api2.CheckNewMessage
import com.elvonex.core.api2.ElvonexApi
import com.elvonex.core.api2.GroupChatRecommendRequest
import com.elvonex.core.api2.RemoteApi
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.config.ApiConstants
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.beans.UserCenter
import com.rxlife.coroutine.RxLifeScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL

/** Jobs 10 to 12: tasks, VIP and pay, the user centre and messages, configuration and uploads. */
class AppJobsTest : BackendTest() {

    @Test
    fun memberInfoPayLinkAndTasks() {
        val name = signUp()
        assertEquals(HuiYuanBean(name, "未开通"), result { ElvonexApi.getMemberInfo(it) })
        // pay only builds an order link for 15.00. Membership stays unchanged afterwards, and the
        // unpaid order appears in getMyOrder.
        val link = result<String> { ElvonexApi.pay("1", "alipay", it) }
        assertTrue(link, link.contains("/pay/?order=") && link.endsWith("payment=alipay&amount=15.00"))
        assertEquals(HuiYuanBean(name, "未开通"), result { ElvonexApi.getMemberInfo(it) })
        val orders = (call { AccountRepository.getMyOrder(0, 1, it) }.second as Triple<*, *, *>).first as List<*>
        assertEquals("月卡会员 15.00 待支付", (orders.single() as PointDetail).title)

        // Receiving daily task 1 moves the task header to 1 of 3 and credits 10 gold.
        result<Unit> { done -> ElvonexApi.receiveDailyTask(1) { done(Unit) } }
        assertEquals("已完成 1/3", result<TaskTop> { ElvonexApi.getTaskTop(activity(), it) }.title)
        assertEquals("10", result<com.elvonex.core.beans.MyAssets> { ElvonexApi.getMyAssets(it) }.gold)
        // getTradeConfig may hand null; the fallback text turns a refusal into a failed comparison
        // rather than a timed-out wait.
        assertEquals("交易须知", result<String> { cb -> GameApi.getTradeConfig { cb(it?.title ?: "refused") } })
    }

    @Test
    fun userCentreShareNoticesAndGroups() {
        val name = signUp()
        assertEquals(UserCenter(AppSettings.uid, name), result { ElvonexApi.getUserCenter(it) })
        assertTrue(result<ShareNewBean> { ElvonexApi.getShareInfo(it) }.url.endsWith("invite=INV" + AppSettings.uid))
        assertFalse(result<Boolean> { ElvonexApi.checkSignIn(it) })
        // Signs in by requesting the sign path directly over HTTP with a sign made by
        // ApiClient.httpSign, so checkSignIn turns from false to true.
        URL(ApiConstants.getApiBaseUrl() + UrlPaths.signPath + "&uid=${AppSettings.uid}&sign=" + ApiClient.httpSign(AppSettings.uid)).readText()
        assertTrue(result<Boolean> { ElvonexApi.checkSignIn(it) })
        // The checks before and after getNotices show that fetching page 1 (1 of 1, three notices)
        // clears the new-message flag.
        assertTrue(result<Boolean> { cb -> RxLifeScope().launch { CheckNewMessage(cb) } })
        assertEquals(listOf(1, 1, 3), result<List<Int>> { cb -> ElvonexApi.getNotices(1) { p, max, d -> cb(listOf(p, max, d.size)) } })
        assertFalse(result<Boolean> { cb -> RxLifeScope().launch { CheckNewMessage(cb) } })
        // fetch(0, 2) must answer page 2 of 2, with one group in the list and two in the
        // recommended list.
        val groups = result<List<Any>> { cb -> RxLifeScope().launch { GroupChatRecommendRequest.fetch(0, 2) { p, max, list, tuijian -> cb(listOf(p, max, list.size, tuijian.size)) } } }
        assertEquals(listOf(2, 2, 1, 2), groups)
    }

    @Test
    fun appConfigUpdateAndImageUpload() {
        signUp()
        assertEquals(AppConfig("share_switch", "1"), result { cb -> RemoteApi.fetchAppConfig(cb) {} })
        // With current version 100 the first listener receives an update whose versionCode is 120;
        // ErrorPathsTest passes 999 and hears the second listener instead.
        assertEquals(120L, result<UpdateAppBean> { cb -> RemoteApi.checkAppUpdate(100, cb) {} }.versionCode)
        // A 300-byte temp file is uploaded; the raw JSON answer must carry code 1 and that size.
        val file = File.createTempFile("shot", ".jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        val answer = result<String> { RemoteApi.uploadImage(activity(), Uri.fromFile(file), it) }
        assertTrue(answer, answer.contains("\"code\":1") && answer.contains("\"size\":300"))
    }
}
