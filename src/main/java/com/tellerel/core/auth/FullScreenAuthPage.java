/*
 * Sets up the phone-number auth helper's one-click login page for full-screen portrait use. show2
 * does all the work in order. It installs the click listener, drops custom views from any earlier
 * setup, fixes the orientation and takes a tenth of pageHeight as the layout unit. Then it
 * registers a phone input, a switch link and the page config, each placed at a multiple of that
 * unit. activity, appContext, authHelper and pageHeight come from BaseAuthPage.
 */
package com.tellerel.core.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.widget.Toast;

import com.tellerel.core.R;
import com.tellerel.core.pager.login.BottomLoginActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Full-screen one-click login page, laid out in tenths of the page height like the bottom dialog.
 */
public class FullScreenAuthPage extends BaseAuthPage {

    public FullScreenAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void show2() {
        // The listener is set before the page config and reacts only to the four codes below; any
        // other code falls through to the empty default.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // As on the bottom dialog: 700000, 700010 and 700011 close the page, and 700002
                // toasts while the privacy box is unchecked.
                switch (code) {
                    case "700000":
                    case "700010":
                    case "700011":
                        authHelper.quitLoginPage();
                        break;
                    case "700002":
                        if (!jsonString.contains("\"isChecked\":true")) {
                            Toast.makeText(appContext, R.string.pleasecheck, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                }
            }
        });
        // Both removals come first so custom views from an earlier configuration are not left
        // beside the two added below.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // Sensor portrait lets the page turn upside down but never landscape; the same value goes
        // to adjustSizeForOrientation here and to setScreenOrientation at the end.
        final int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        adjustSizeForOrientation(screenOrientation);
        // Integer division: a pageHeight of 736 gives 73, placing the input at 292, the number at
        // 365, the button at 511, the privacy line at 584 and the switch link at 657.
        int height = pageHeight / 10;

        authHelper.addAuthRegistViewConfig("phone_input", new AuthRegisterViewConfig.Builder()
                .setView(createPhoneInputView(4 * height))
                .setRootViewId(0)
                .build());
        // The switch text opens BottomLoginActivity with request code 1002, as on the bottom dialog.
        authHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(createSwitchMsgView(9 * height))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        activity.startActivityForResult(new Intent(activity, BottomLoginActivity.class), 1002);
                    }
                }).build());

        // The privacy box starts unchecked, and setSwitchAccHidden hides the helper's own switch
        // entry, leaving the switch_msg view as the way to the other login screen.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyState(false)
                .setPrivacyBefore("阅读同意")
                .setPrivacyOffsetY(8 * height)
                .setAppPrivacyOne("《隐私权保护政策》", "https://web.privacy.example/?ct=apppermissions")
                .setAppPrivacyTwo("《应用权限》", "https://web.privacy.example/?ct=apppermissions")
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setLogBtnTypeface(loadTypeface(appContext, "ysbiaotihei_regular.ttf"))
                .setNumberSizeDp(22)
                .setNumberColor(Color.parseColor("#FFCC50"))
                .setNumFieldOffsetY(5 * height)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#694D10"))
                .setLogBtnOffsetY(7 * height)
                .setLogBtnWidth(240)
                .setLogBtnHeight(44)
                .setLogBtnBackgroundDrawable(activity.getDrawable(R.drawable.button_bg_v3))
                .setPageBackgroundPath("bg_img")
                .setCheckedImgPath("kyzh_ic_agree_v3")
                .setUncheckedImgPath("bg_cb_pact_v3")
                .setScreenOrientation(screenOrientation)
                .create());
    }
}
