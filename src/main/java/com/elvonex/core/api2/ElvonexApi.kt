/*
 * Wraps the app's HTTP endpoints in callback-style functions that callers outside coroutines can
 * use. Most functions check their input where needed, start a new RxLifeScope coroutine and hand
 * off to a suspend request function along with the same listener. The three requests built here
 * use RxHttp, parse the body into a Code-style wrapper and treat code 1 as success. On any other
 * code they show the server message through ApiClient.showMessage and never call the listener.
 * oneKeyLogin also writes the login result into the shared AppSettings state.
 */
package com.elvonex.core.api2

import android.app.Activity
import android.content.Context
import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameGift
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.OneKeyCode
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.UserCenterBean
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.config.ApiConstants
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Every launching function creates its own RxLifeScope, and nothing in this object keeps or
 * cancels that scope afterwards.
 */
object ElvonexApi {

    /**
     * JvmStatic lets Java callers use this as a plain static method without going through the
     * object instance.
     */
    @JvmStatic
    fun oneKeyLogin(token: String, listener: (String?) -> Unit) {
        RxLifeScope().launch {
            try {
                RxHttp.get(UrlPaths.getNumberTokenUrl)
                    .add("spToken", token)
                    .add("member_id", AppSettings.sub)
                    .add("language", AppSettings.language)
                    .add("oaid", AppSettings.oaid)
                    .add("regId", AppSettings.regId)
                    .add("bd_vid", AppSettings.bdVid)
                    .toClass<OneKeyCode<String>>()
                    .await().apply {
                        // On code 1, uid and username are stored in AppSettings before onLogin
                        // runs and before the listener gets data. Any other code only shows the
                        // message, so the listener is not called on that path.
                        if (code == 1) {
                            AppSettings.uid = uid
                            AppSettings.username = userName
                            AppSettings.onLogin()
                            listener(data)
                        } else ApiClient.showMessage(message)
                    }
            } catch (_: Exception) {
                // Any exception thrown inside the try, including a failed await, reaches the
                // caller as a null argument.
                listener(null)
            }
        }
    }

    fun pay(id: String, payment: String, listener: (String) -> Unit) {
        RxLifeScope().launch { payContinuation(id, payment, listener) }
    }

    fun registerByPhone(
        phone: String,
        phoneCode: String,
        isRegister: Boolean,
        password: String,
        sessionid: String,
        code: String,
        share: String,
        listener: (String) -> Unit
    ) {
        // The checks run in order and only the first failing one shows its message; no request is
        // sent unless all of them pass. For example, a 10-digit phone stops at the first check.
        // isRegister only switches the password-length check on and is not passed to the request.
        if (phone.length < 11) ApiClient.showMessage("请输入正确的手机号")
        else if (isRegister && password.length < 6) ApiClient.showMessage("密码不能小于六位")
        else if (sessionid.isBlank()) ApiClient.showMessage("请获取验证码")
        else if (code.isBlank()) ApiClient.showMessage("请输入验证码")
        else RxLifeScope().launch {
            // The argument order here differs from this function's own parameter list: phoneCode
            // comes second, password third.
            registerByPhoneContinuation(
                phone,
                phoneCode,
                password,
                sessionid,
                code,
                share,
                listener
            )
        }
    }

    fun signUp(
        userName: String,
        password: String,
        password2: String,
        code: String,
        listener: () -> Unit
    ) {
        // Blank values are rejected before length is checked, so an empty name shows the
        // empty-name message. A 5-character name such as "abcde" fails the second check. password2
        // is used only for the match check and is not sent.
        if (userName.isBlank()) ApiClient.showMessage("用户名不能为空")
        else if (userName.length < 6) ApiClient.showMessage("用户名不能小于6位")
        else if (password.isBlank()) ApiClient.showMessage("密码不能为空")
        else if (password.length < 6) ApiClient.showMessage("密码不能小于6位")
        else if (password != password2) ApiClient.showMessage("两次输入的密码不一致")
        else RxLifeScope().launch { registerByUsernameContinuation(userName, password, code, listener) }
    }

    fun getSafetyInfo(listener: (SafetyV3) -> Unit) {
        RxLifeScope().launch { requestSafety(listener) }
    }

    /**
     * This is a suspend function with no launch and no try, so the caller supplies the coroutine
     * and receives any exception thrown by await.
     */
    suspend fun scanQrCode(token: String?, listener: () -> Unit) {
        RxHttp.get(ApiConstants.getApiBaseUrl() + "/?ct=app2022&ac=saoyisao")
            .add("uid", AppSettings.uid)
            .add("t", ApiClient.time())
            .add("token", token)
            .add("member_id", AppSettings.sub)
            .add("sign", ApiClient.httpSign(AppSettings.uid))
            .add("language", AppSettings.language)
            .toClass<Code<String>>()
            .await().apply {
                // listener takes no arguments; success is signalled only by the call itself.
                if (code == 1) listener()
                else ApiClient.showMessage(message)
            }
    }

    fun getTaskDetail(id: String, listener: () -> Unit) {
        RxLifeScope().launch { requestSmallAccountSelect(id, listener) }
    }

    fun getShareInfo(listener: (ShareNewBean) -> Unit) {
        RxLifeScope().launch { requestShareFriend(listener) }
    }

    fun getSmallGameDetail(smallId: String, listener: () -> Unit) {
        RxLifeScope().launch { requestSmallGameDetail(smallId, listener) }
    }

    fun getTaskTop(context: Context, listener: (TaskTop) -> Unit) {
        RxLifeScope().launch { requestTaskTop(context, listener) }
    }

    fun getUserCenter(listener: (UserCenter) -> Unit) {
        RxLifeScope().launch { requestUserCenter(listener) }
    }

    fun getNavigation(listener: (WealCodes<Nav>) -> Unit) {
        RxLifeScope().launch { FetchWealNav(listener) }
    }

    fun getWealDoings(listener: (ArrayList<WealDoing>) -> Unit) {
        RxLifeScope().launch { FetchWealDoings(listener) }
    }

    fun getGoldDetails(context: Activity, listener: (ArrayList<GoldDetail>) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(ApiConstants.getApiBaseUrl() + "?ct=app&ac=choujiang_log")
                .add("uid", AppSettings.uid)
                .add("t", ApiClient.time())
                .add("member_id", AppSettings.sub)
                .add("sign", ApiClient.httpSign(AppSettings.uid))
                .add("language", AppSettings.language)
                .toClass<Codes<GoldDetail>>()
                .await().apply {
                    // Both the success callback and the error message run on the Activity's UI
                    // thread. A failed request has no catch here, so on that path neither of them
                    // runs.
                    context.runOnUiThread {
                        if (code == 1) listener(data)
                        else ApiClient.showMessage(message)
                    }
                }
        }
    }

    fun login(
        userName: String,
        password: String,
        model: String,
        listener: (String) -> Unit
    ) {
        // The model value is passed through unchecked; only userName and password are tested for
        // blank.
        if (userName.isBlank()) ApiClient.showMessage("用户名不能为空")
        else if (password.isBlank()) ApiClient.showMessage("密码不能为空")
        else RxLifeScope().launch {
            accountLoginContinuation(
                userName,
                password,
                model,
                listener
            )
        }
    }

    /**
     * The continuation takes id first and value second, the reverse of this function's parameters.
     */
    fun updateUserInfo(value: String, id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            changeAddressContinuation(
                id,
                value,
                listener
            )
        }
    }

    fun sendSmsCode(phone: String, phoneCode: String, listener: (SmsResult) -> Unit) {
        RxLifeScope().launch { smsCodeContinuation(phone, phoneCode, listener) }
    }

    fun getServerToken(listener: (String) -> Unit) {
        RxLifeScope().launch { requestEmailCodes(listener) }
    }

    fun getMemberInfo(listener: (HuiYuanBean) -> Unit) {
        RxLifeScope().launch { requestMemberInfo(listener) }
    }

    fun getSignKey(listener: (String) -> Unit) {
        RxLifeScope().launch { requestLogin(listener) }
    }

    fun getAppConfig(listener: (String) -> Unit) {
        RxLifeScope().launch { requestUserCodes(listener) }
    }

    fun getSmallAccountGames(listener: (ArrayList<SmallAccountGame>) -> Unit) {
        RxLifeScope().launch { requestSmallAccountGames(listener) }
    }

    fun getUserCenterBean(listener: (UserCenterBean) -> Unit) {
        RxLifeScope().launch { requestUserCenterBean(listener) }
    }

    /**
     * key and type are swapped when passed on: type goes first. The listener receives two Int
     * values before the list.
     */
    fun searchGames(
        key: String,
        type: Int,
        page: Int,
        listener: (Int, Int, ArrayList<Game>) -> Unit
    ) {
        RxLifeScope().launch { requestSearchGames(type, key, page, listener) }
    }

    fun searchGameGifts(
        key: String,
        type: Int,
        page: Int,
        listener: (Int, Int, ArrayList<GameGift>) -> Unit
    ) {
        // Uses the same argument order as searchGames, with type before key.
        RxLifeScope().launch { FetchGameGifts(type, key, page, listener) }
    }

    fun getGoldRecords(
        context: Activity,
        page: Int,
        listener: (ArrayList<GoldDetail>, Int, Int) -> Unit
    ) {
        // The page comes first and the Activity second in the request call.
        RxLifeScope().launch { FetchGoldDetails(page, context, listener) }
    }

    /**
     * The listener receives a Boolean result from the request function.
     */
    fun checkSignIn(listener: (Boolean) -> Unit) {
        RxLifeScope().launch { requestCheckSignIn(listener) }
    }

    /**
     * The user name is the only value forwarded along with the listener.
     */
    fun checkUserName(userName: String, listener: (Boolean) -> Unit) {
        RxLifeScope().launch { CheckMobileBoundByName(userName, listener) }
    }

    fun checkRealName(listener: (Boolean) -> Unit) {
        RxLifeScope().launch { requestCheckRealName(listener) }
    }

    fun getMyAssets(listener: (MyAssets) -> Unit) {
        RxLifeScope().launch { requestMyAssets(listener) }
    }

    /**
     * The listener receives two Int values before the list of discussions.
     */
    fun getDiscusses(page: Int, listener: (Int, Int, ArrayList<Discuss>) -> Unit) {
        RxLifeScope().launch { requestDiscusses(page, listener) }
    }

    fun receiveWealCode(id: String, listener: () -> Unit) {
        RxLifeScope().launch { requestReceiveWealCode(id, listener) }
    }

    /**
     * page is passed before type, the reverse of this function's parameter order.
     */
    fun getGifts(type: Int, page: Int, listener: (Int, Int, ArrayList<Gift>) -> Unit) {
        RxLifeScope().launch { requestGifts(page, type, listener) }
    }

    fun receiveGameGift(id: String, listener: () -> Unit) {
        RxLifeScope().launch { requestReceiveGameGift(id, listener) }
    }

    /**
     * Calls the same request function as getUserCenter, so the two behave the same.
     */
    fun refreshUserCenter(listener: (UserCenter) -> Unit) {
        RxLifeScope().launch { requestUserCenter(listener) }
    }

    /**
     * As with the other paged lists, two Int values come before the list in the listener.
     */
    fun getNotices(page: Int, listener: (Int, Int, ArrayList<Notice>) -> Unit) {
        RxLifeScope().launch { requestNotices(page, listener) }
    }

    /**
     * receiveDailyTask and completeTask both take an Int id, unlike the String ids used by the
     * receive calls above.
     */
    fun receiveDailyTask(id: Int, listener: () -> Unit) {
        RxLifeScope().launch { requestReceiveDailyTask(id, listener) }
    }

    fun completeTask(id: Int, listener: () -> Unit) {
        RxLifeScope().launch { requestCompleteTask(id, listener) }
    }
}
