/*
 * Shows the member's name and expiry date: once the layout is set, ElvonexApi.getMemberInfo
 * delivers an info object, and its name and expire fill the two text views when the answer
 * arrives.
 */
package com.tellerel.core.pager.weal.vip

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.api2.ElvonexApi
import com.tellerel.core.R

/**
 * 会员中心: the screen of the home-screen shortcut "会员特权"; shows the member info.
 */
class VipCentreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_centre)
        ElvonexApi.getMemberInfo { info ->
            findViewById<TextView>(R.id.vip_name)?.text = info.name
            findViewById<TextView>(R.id.vip_expire)?.text = info.expire
        }
    }
}
