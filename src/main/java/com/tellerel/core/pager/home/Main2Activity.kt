package com.tellerel.core.pager.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api2.ElvonexApi
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.tellerel.core.auth.AuthConstants
import com.tellerel.core.auth.BaseAuthPage
import com.tellerel.core.wechat.WeChatOpener

/**
 * The launcher. With no one logged in it opens the one-key login page; it holds the opener of the
 * official WeChat contact link.
 */
class Main2Activity : AppCompatActivity() {

    private val weChatOpener = WeChatOpener(this)

    private var authHelper: PhoneNumberAuthHelper? = null

    private var authPage: BaseAuthPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an empty uid counts as logged out; otherwise no one-key page is built.
        if (AppSettings.uid.isEmpty()) startOneKeyLogin()
    }

    /** Opens the official contact link in WeChat; the result text starts "success: " or "fail: ". */
    fun openOfficialLink(link: String): String = weChatOpener.openOfficialLink(link)

    private fun startOneKeyLogin() {
        val helper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(token: String) {
                // oneKeyLogin stores uid and username; the page closes once that succeeded.
                ElvonexApi.oneKeyLogin(token) { if (it != null) authHelper?.quitLoginPage() }
            }

            // No number on this device: the page is not shown and no one is logged in.
            override fun onTokenFailed(reason: String) {}
        })
        // Stored before show2 and getLoginToken, so the token and result callbacks can reach
        // quitLoginPage.
        authHelper = helper
        helper.setAuthSDKInfo(AuthConstants.encodedInfo)
        authPage = BaseAuthPage.createBottomDialogPage(this, helper).also { it.show2() }
        // The page is shown before the token is requested, so onTokenSuccess has a page to close.
        helper.getLoginToken(this, 5000)
    }

    override fun onDestroy() {
        // Null when no one-key login was started; otherwise the page is released before the
        // activity goes.
        authPage?.onFinish()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The switch text's login screen (request 1002) logged someone in: the one-key page goes.
        if (requestCode == 1002 && resultCode == RESULT_OK) authHelper?.quitLoginPage()
    }
}
