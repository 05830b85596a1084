/*
 * Drives failure answers through the same network jobs: wrong credentials and codes, a tampered
 * sign, field checks that run before any request, an unreachable server, and non-success codes for
 * unknown users or content. Each case asserts the exact listener event or toast text the app
 * produces. Shared settings (the HTTP client, apiBase, AppSettings ids) are changed inside try
 * blocks and restored in finally where later tests depend on them.
 */
package com.elvonex.core

import com.elvonex.core.account.AccountRepository
import com.elvonex.core.account.GameApi
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api2.CheckMobileBoundByName
import com.elvonex.core.api2.ElvonexApi
import com.elvonex.core.api2.RemoteApi
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.config.ApiConstants
import com.rxlife.coroutine.RxLifeScope
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import rxhttp.RxHttpPlugins
import java.net.ServerSocket

/** The error paths the network jobs rest on, each reaching the listener or toast the code names. */
class ErrorPathsTest : BackendTest() {

    @Test
    fun wrongPasswordAndWrongOrMissingCode() {
        val name = signUp()
        assertEquals("error" to "用户名或密码错误", call { AccountRepository.login(name, "wrong1", it) })
        ElvonexApi.login(name, "wrong1", "Pixel") {}
        awaitToast("用户名或密码错误")

        val phone = newPhone()
        val sms = result<SmsResult> { ElvonexApi.sendSmsCode(phone, "86", it) }
        // Picks a code guaranteed to differ from the one the backend sent to this phone.
        val wrong = if (backend.outbox[phone] == "111111") "222222" else "111111"
        ElvonexApi.registerByPhone(phone, "86", true, "secret2", sms.sessionid, wrong, "") {}
        awaitToast("验证码错误")
        // A session id the backend never issued gives the 请先获取验证码 error.
        assertEquals("error" to "请先获取验证码", call { AccountRepository.bindPhone(phone, 123456, "no-session", it) })
    }

    @Test
    fun wrongSignIsRefused() {
        signUp()
        // Installs a shared client that overwrites the sign query parameter of every request, so
        // the backend answers with its sign error.
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(request.url.newBuilder().setQueryParameter("sign", "0".repeat(32)).build()).build())
        }.build())
        try {
            ElvonexApi.getMemberInfo {}
            awaitToast("签名错误")
        } finally {
            // Restoring a plain client keeps the rewritten sign out of later tests even if the
            // wait fails.
            RxHttpPlugins.init(OkHttpClient())
        }
    }

    @Test
    fun fieldsCheckedBeforeSending() {
        // Each pair is a call and the toast its field check must show; each input fails exactly
        // one check, for example a 10-digit phone or a 5-character password.
        val toasts = listOf<Pair<() -> Unit, String>>(
            { ElvonexApi.signUp("", "secret1", "secret1", "") {} } to "用户名不能为空",
            { ElvonexApi.signUp("abc12", "secret1", "secret1", "") {} } to "用户名不能小于6位",
            { ElvonexApi.signUp("abcdef", "secret1", "secret2", "") {} } to "两次输入的密码不一致",
            { ElvonexApi.registerByPhone("1390000000", "86", true, "secret1", "s", "1", "") {} } to "请输入正确的手机号",
            { ElvonexApi.registerByPhone("13900000000", "86", true, "12345", "s", "1", "") {} } to "密码不能小于六位",
            { ElvonexApi.registerByPhone("13900000000", "86", false, "", " ", "1", "") {} } to "请获取验证码",
            { ElvonexApi.login("abcdef", "", "Pixel") {} } to "密码不能为空",
        )
        for ((send, text) in toasts) {
            send()
            // toast() only idles the looper once, without waiting, so each check has to fire
            // before any request is sent.
            assertEquals(text, toast())
        }
    }

    @Test
    fun transportFailuresReachTheListeners() {
        val base = ApiConstants.apiBase
        // Points the API at a loopback port that was free a moment ago and is closed again, so
        // every request fails to connect.
        ApiConstants.apiBase = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/api/app/v3/"
        try {
            // Each repository call turns the transport failure into its own error text, or into
            // onFailure for getMyBind and smallSearch.
            assertEquals("error" to "登录失败,请稍后重试", call { AccountRepository.login("abcdef", "secret1", it) })
            assertEquals("error" to "获取失败,请稍后重试", call { AccountRepository.sendMobileCode("13900000000", 1, it) })
            assertEquals("error" to "修改失败", call { AccountRepository.editPassword("secret1", "secret2", "secret2", it) })
            assertEquals("error" to "重置失败", call { AccountRepository.resetPassword("13900000000", null, "1", "s", "secret2", it) })
            assertEquals("error" to "绑定失败", call { AccountRepository.bindPhone("13900000000", 1, "s", it) })
            assertEquals("error" to "绑定失败", call { AccountRepository.bindEmail("a@b.cn", 1, "s", it) })
            assertEquals("error" to "获取用户信息失败,请稍后重试", call { AccountRepository.getAccountInfo(it) })
            assertEquals("onFailure" to null, call { AccountRepository.getMyBind(it) })
            assertEquals("onFailure" to null, call { AccountRepository.smallSearch(it) })
            assertEquals("error" to "解绑失败", call { AccountRepository.removeMobile("13900000000", "1", "s", it) })
            assertEquals("error" to "删除失败", call { AccountRepository.deleteAddress("1", it) })
            assertEquals("error" to "新增地址失败", call { AccountRepository.addAddress("北京", it) })
        } finally {
            // apiBase is restored so later tests reach the backend again.
            ApiConstants.apiBase = base
        }
    }

    @Test
    fun nonSuccessCodesReachTheListeners() {
        // An unknown uid makes the backend answer the following calls with non-success codes.
        AppSettings.uid = "nobody"
        assertEquals("onFailure" to null, call { AccountRepository.getMyOrder(0, 1, it) })
        assertEquals("error" to "用户不存在", call { AccountRepository.getAccountInfo(it) })
        assertEquals("error" to "内容不存在", call { GameApi.getCategoryGames(9, 1, it) })
        AppSettings.gid = "99"
        assertEquals("failed" to null, call { GameApi.getNewGames(1, it) })
        assertFalse(result { GameApi.likeComment("no-such-comment", it) })
        // Version 999 is not behind the server's, so the second listener receives the up-to-date
        // text.
        assertEquals("已是最新版本", result<String> { RemoteApi.checkAppUpdate(999, {}, it) })
        assertFalse(result<Boolean> { cb -> RxLifeScope().launch { CheckMobileBoundByName("nobody1", cb) } })
        // The failed name check also surfaces the backend's message as a toast.
        assertEquals("用户不存在", toast())
    }
}
