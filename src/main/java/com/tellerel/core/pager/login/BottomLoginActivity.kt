package com.tellerel.core.pager.login

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.api2.ElvonexApi
import com.tellerel.core.binding.BottomLoginDialogBinding

/**
 * The login screen the one-key page's switch text opens (request 1002): account and password, or
 * phone and SMS code. A successful login sets RESULT_OK and finishes.
 */
class BottomLoginActivity : AppCompatActivity() {

    private lateinit var binding: BottomLoginDialogBinding

    /** Set when the SMS code has been sent; the code is checked against it. */
    private var sessionid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomLoginDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The account page shows first. The visibility checks below treat a hidden code page as
        // meaning the account page is current.
        binding.codeLoginPage.visibility = View.GONE
        binding.ivClose.setOnClickListener { finish() }
        // The switch text swaps the account page and the phone-code page.
        binding.switchLogin.setOnClickListener {
            // The code page's visibility decides the direction, so each tap flips both pages
            // together and exactly one stays visible.
            val toCode = binding.codeLoginPage.visibility != View.VISIBLE
            binding.codeLoginPage.visibility = if (toCode) View.VISIBLE else View.GONE
            binding.accountLoginPage.visibility = if (toCode) View.GONE else View.VISIBLE
        }
        binding.tvGetCode.setOnClickListener {
            ElvonexApi.sendSmsCode(binding.etPhone.text.toString(), PHONE_CODE) { sessionid = it.sessionid }
        }
        binding.btLogin.setOnClickListener {
            // The visible page decides which request runs. The switch keeps the account page's
            // visibility opposite to the code page's.
            if (binding.accountLoginPage.visibility == View.VISIBLE) {
                ElvonexApi.login(
                    binding.etAccount.text.toString(),
                    binding.etAccountPassword.text.toString(),
                    Build.MODEL
                ) { loggedIn() }
            } else {
                // Sends the sessionid from the last code request, which stays empty if no code was
                // asked for.
                ElvonexApi.registerByPhone(
                    binding.etPhone.text.toString(), PHONE_CODE, false, "",
                    sessionid, binding.etCode.text.toString(), ""
                ) { loggedIn() }
            }
        }
    }

    /**
     * Only the login callbacks reach here. Closing with ivClose leaves the default
     * RESULT_CANCELED.
     */
    private fun loggedIn() {
        setResult(RESULT_OK)
        finish()
    }

    private companion object {
        /** Mainland China's calling code, sent with the phone number. */
        const val PHONE_CODE = "86"
    }
}
