/*
 * Runs account flows end to end against the backend that BackendTest starts. Each test first signs
 * up a fresh, uniquely numbered user. Answers come back through BackendTest's helpers: result
 * waits for a one-argument listener, and call waits for the first AccountCallback event. The SMS
 * codes the backend sends are read back from backend.outbox, keyed by phone. AppSettings.uid is
 * global state that signUp and the login calls set, and the tests assert on it directly.
 */
package com.elvonex.core

import com.elvonex.core.account.AccountRepository
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api2.CheckMobileBoundByName
import com.elvonex.core.api2.ElvonexApi
import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.SmsResult
import com.rxlife.coroutine.RxLifeScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 3 to 6: login and registration, binding, addresses, favourites, run against the stand-in. */
class AccountJobsTest : BackendTest() {

    @Test
    fun signUpLogInRegisterByPhoneAndChangePasswords() {
        val name = signUp()
        val uid = AppSettings.uid
        // Clearing uid first lets the next assertion show that login itself stored the same uid
        // again.
        AppSettings.uid = ""
        assertEquals("onDone", call { AccountRepository.login(name, "secret1", it) }.first)
        assertEquals(uid, AppSettings.uid)
        // ElvonexApi.login hands the uid to its listener, so it must equal the one stored at
        // sign-up.
        assertEquals(uid, result<String> { ElvonexApi.login(name, "secret1", "Pixel", it) })

        val phone = newPhone()
        val sms = result<SmsResult> { ElvonexApi.sendSmsCode(phone, "86", it) }
        // The code comes from the outbox entry the backend recorded for that phone. Registering by
        // phone creates a different account, so the stored uid changes.
        result<String> { ElvonexApi.registerByPhone(phone, "86", true, "secret2", sms.sessionid, backend.outbox[phone]!!, "", it) }
        assertNotEquals(uid, AppSettings.uid)

        assertEquals("onSuccess" to "密码修改成功", call { AccountRepository.editPassword("secret2", "secret3", "secret3", it) })
        // The session id arrives as the first event's data and is passed to resetPassword together
        // with the code from the outbox.
        val sid = call { AccountRepository.sendMobileCode(phone, 2, it) }.second as String
        assertEquals("onDone", call { AccountRepository.resetPassword(phone, null, backend.outbox[phone]!!, sid, "secret4", it) }.first)
        assertEquals("onDone", call { AccountRepository.login(phone, "secret4", it) }.first)

        val wx = result<Code<String>> { AccountRepository.loginByQqWx("openid-$name", "wx", null, null, it) }
        assertEquals(1, wx.code)
        assertEquals("未注册", result<Code<String>> { AccountRepository.checkReg("no-such-token", it) }.message)
    }

    @Test
    fun bindThenUnbindPhoneAndRealName() {
        val name = signUp()
        val phone = newPhone()
        val sid = call { AccountRepository.sendBindCode(phone, it) }.second as String
        // bindPhone takes the code as an Int, so the outboxed string is converted; on success the
        // phone number is echoed back as data.
        assertEquals("onSuccess" to phone, call { AccountRepository.bindPhone(phone, backend.outbox[phone]!!.toInt(), sid, it) })
        // CheckMobileBoundByName runs inside an RxLifeScope coroutine, and it must report true
        // once the phone is bound.
        assertTrue(result<Boolean> { cb -> RxLifeScope().launch { CheckMobileBoundByName(name, cb) } })
        assertEquals(phone, result<SafetyV3> { ElvonexApi.getSafetyInfo(it) }.mobile)
        val key = result<String> { ElvonexApi.getSignKey(it) }
        // The sign key must be all digits and equal AppSettings.loginnew; the key itself serves as
        // the assertion message.
        assertTrue(key, key.matches(Regex("\\d+")) && key == AppSettings.loginnew)

        // The flag is set by hand so the later assertFalse proves that removeMobile clears it.
        AppSettings.bindPhone = true
        val rm = Rec()
        val sid2 = call { AccountRepository.sendMobileCode(phone, 3, it) }.second as String
        AccountRepository.removeMobile(phone, backend.outbox[phone]!!, sid2, rm)
        // removeMobile reports two events. Here a Rec is awaited until both are recorded, because
        // call returns after the first.
        await { rm.calls.takeIf { it.size == 2 } }
        assertEquals(listOf("onDone" to null, "onSuccess" to "解绑成功"), rm.calls)
        assertFalse(AppSettings.bindPhone)
        assertEquals("onSuccess" to listOf<Any>(), call { AccountRepository.getMyBind(it) })

        // The real-name check reads false before getRealNameInfo submits the details and true
        // after.
        assertFalse(result<Boolean> { ElvonexApi.checkRealName(it) })
        assertEquals("onSuccess" to "实名认证成功", call { AccountRepository.getRealNameInfo("张三,110101199001011234", it) })
        assertTrue(result<Boolean> { ElvonexApi.checkRealName(it) })
    }

    @Test
    fun addListEditDeleteAddress() {
        signUp()
        assertEquals("onSuccess" to "添加成功", call { AccountRepository.addAddress("北京市海淀区一号", it) })
        // Local helper that fetches the address list from the server again on every call.
        fun addresses() = call { AccountRepository.getMyAddress(it) }.second as List<*>
        val added = addresses().single() as Address
        assertEquals("北京市海淀区一号", added.address)
        // updateUserInfo's listener carries no value, so it is adapted to result by passing Unit.
        result<Unit> { done -> ElvonexApi.updateUserInfo("上海市浦东新区二号", added.id) { done(Unit) } }
        assertEquals(Address(added.id, "上海市浦东新区二号"), addresses().single())
        assertEquals("onSuccess" to "删除成功", call { AccountRepository.deleteAddress(added.id, it) })
        assertTrue(addresses().isEmpty())
    }

    @Test
    fun favouritesOrdersSmallAccountsAndDownloads() {
        signUp()
        assertEquals("onSuccess" to "2", call { AccountRepository.addFavorite("2", 1, it) })
        // After game 2 is added, page 1 of 1 lists it with its name; after removal the page is
        // empty.
        assertEquals("onPage" to Triple(listOf(Collection("2", "剑影江湖")), 1, 1), call { AccountRepository.getMyCollect(1, 1, it) })
        assertEquals("onDone", call { AccountRepository.removeFavorite("2", 1, it) }.first)
        assertEquals("onPage" to Triple(listOf<Any>(), 1, 1), call { AccountRepository.getMyCollect(1, 1, it) })
        assertEquals("onPage" to Triple(listOf<Any>(), 1, 1), call { AccountRepository.getMyOrder(0, 1, it) })
        assertEquals(2, (call { AccountRepository.smallSearch(it) }.second as List<*>).size)
        // downGameData's data is a download URL ending in the requested game id's apk file.
        assertTrue(result<Code<String>> { AccountRepository.downGameData("3", "1", it) }.data!!.endsWith("/download/3.apk"))
    }
}
