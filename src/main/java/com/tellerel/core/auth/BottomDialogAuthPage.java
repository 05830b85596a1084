/*
 * Builds the bottom-sheet variant of the one-tap login page by configuring the shared
 * PhoneNumberAuthHelper. show2 first registers a broadcast receiver that lets other code close the
 * page and installs a click listener for the helper's UI events. It then clears earlier custom
 * registrations and sizes the page with adjustSizeForOrientation. Last it adds a switch text view,
 * a custom action bar and the full UI config, whose vertical positions all come from the page
 * height. onFinish undoes the receiver registration, so the receiver state ties those two calls
 * together.
 */
package com.tellerel.core.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tellerel.core.R;
import com.tellerel.core.pager.login.BottomLoginActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomDialogAuthPage extends BaseAuthPage {
    private final String pageTag = "DialogBottomConfig";
    /**
     * Created once in the constructor so show2 and onFinish register and unregister the same
     * instance.
     */
    private BroadcastReceiver closeReceiver;
    /**
     * Makes repeated show2 calls register only once, and makes onFinish unregister only a receiver
     * that is registered. Unregistering an unknown receiver throws IllegalArgumentException.
     */
    private boolean receiverRegistered;

    public BottomDialogAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.tellerel.core.CLOSE_AUTH_PAGE".equals(intent.getAction())) {
                    // Reads authHelper at delivery time, and a null helper turns the broadcast
                    // into a no-op.
                    PhoneNumberAuthHelper helper = BottomDialogAuthPage.this.authHelper;
                    if (helper != null) {
                        helper.quitLoginPage();
                    }
                }
            }
        };
    }

    @Override
    public void show2() {
        IntentFilter filter = new IntentFilter("com.tellerel.core.CLOSE_AUTH_PAGE");
        // Registered on the application context once, until onFinish. The action must match the
        // string checked in onReceive.
        if (!receiverRegistered) {
            appContext.registerReceiver(closeReceiver, filter);
            receiverRegistered = true;
        }
        // Handles helper UI events by code. 700000, 700010 and 700011 close the login page. 700002
        // shows a toast unless the event's isChecked flag is true. Other codes change nothing on
        // screen.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj = null;
                // Malformed JSON falls back to an empty object, so the opt lookups below return
                // their defaults instead of throwing.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                String msg;
                switch (code) {
                    case "700000":
                        authHelper.quitLoginPage();
                        break;
                    case "700002":
                        // A missing isChecked key reads as false, so the toast also appears when
                        // the payload lacks the key.
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(appContext, R.string.pleasecheck, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        msg = "checkbox状态变为" + jsonObj.optBoolean("isChecked");
                        break;
                    case "700004":
                        msg = "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url");
                        break;
                    case "700010":
                        authHelper.quitLoginPage();
                        break;
                    case "700011":
                        authHelper.quitLoginPage();
                        break;
                    default:
                }
            }
        });
        // Clears custom views and XML layouts already registered on the helper before new ones are
        // added below, so calling show2 again does not stack duplicates.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();
        // On API 26 the page takes the orientation behind it; on every other version it uses
        // sensor portrait. The same value drives both the size calculation and
        // setScreenOrientation, so the offsets below fit the page's orientation.
        final int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        adjustSizeForOrientation(screenOrientation);

        // The dialog spans 80 percent of the page width and the full page height in dp. height is
        // one tenth of that, the unit for every vertical offset below. Example: pageHeight 785
        // gives height 78 by integer division. The number field then sits at 429, the slogan at
        // 459, the login button at 546, the privacy line at 604 and the switch text at 702.
        int dialogWidth = (int) (0.8f * pageWidth);
        int dialogHeight = pageHeight;

        int height = dialogHeight / 10;

        int logBtnOffsetY = 7 * height;

        // Registers the switch text as a custom helper view placed 9 height units down. Tapping it
        // starts BottomLoginActivity for a result with request code 1002.
        authHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(createSwitchMsgView(9 * height))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Intent intent = new Intent(activity, BottomLoginActivity.class);
                        activity.startActivityForResult(intent, 1002);
                    }
                }).build());

        // Inflates the custom action bar layout into the page; its btn_close button quits the
        // login page, just as the close codes in the click listener do.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                authHelper.quitLoginPage();
                            }
                        });
                    }
                }).build());

        // Background for the login button, loaded through the activity so the activity's theme
        // applies.
        Drawable spBg = activity.getDrawable(R.drawable.button_bg_v3);

        // Sets the page's look in one config: privacy links, number and login button styling, a
        // bottom-anchored dialog of dialogHeight, and a privacy alert that reuses the dialog's
        // width and height.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyState(false)
                .setPrivacyBefore("阅读同意")
                .setPrivacyOffsetY(8 * height - 20)
                .setPrivacyMargin(65)
                .setAppPrivacyOne("《隐私权保护政策》", "https://web.privacy.example/?ct=apppermissions")
                .setAppPrivacyTwo("《应用权限》", "https://web.privacy.example/?ct=apppermissions")
                .setAppPrivacyColor(ContextCompat.getColor(activity, R.color.white), Color.parseColor("#002E00"))
                .setPrivacyOneColor(Color.parseColor("#EED092"))
                .setPrivacyTwoColor(Color.parseColor("#EED092"))
                .setPrivacyOperatorColor(Color.parseColor("#EED092"))
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setLogBtnTypeface(loadTypeface(appContext, "ysbiaotihei_regular.ttf"))
                .setNumberTextSpace(0.1f)
                .setNumberSizeDp(22)
                .setNumberColor(Color.parseColor("#FFCC50"))
                .setSloganTextSize(12)
                .setNumFieldOffsetY((int) (5.5 * height))
                .setSloganText(null)
                .setSloganOffsetY((int) (5.5 * height + 30))
                .setLogBtnWidth(260)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#694D10"))
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnTextSizeDp(18)
                .setLogBtnWidth(240)
                .setLogBtnHeight(44)
                .setLogBtnBackgroundDrawable(spBg)
                .setStatusBarColor(Color.TRANSPARENT)
                .setLightColor(true)
                .setPageBackgroundPath("bg_img")
                .setAuthPageActIn("","")
                .setAuthPageActOut("","")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogHeight(dialogHeight)
                .setTapAuthPageMaskClosePage(true)
                .setDialogBottom(true)
                .setScreenOrientation(screenOrientation)
                .setDialogAlpha(0.5f)
                .setCheckedImgPath("kyzh_ic_agree_v3")
                .setUncheckedImgPath("bg_cb_pact_v3")
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertOneColor(Color.BLUE)
                .setPrivacyAlertTwoColor(Color.BLACK)
                .setPrivacyAlertThreeColor(Color.GRAY)
                .setPrivacyAlertOperatorColor(Color.RED)
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertCornerRadiusArray(new int[] {10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(Color.GREEN)
                .setPrivacyAlertContentBaseColor(Color.GRAY)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("")
                .setPrivacyAlertExitAnimation("")
                .create());
    }

    /**
     * Call this when the page goes away, after show2. The receiver is held by the application
     * context, which outlives the activity, so skipping this call leaves it registered. Resetting
     * the flag lets a later show2 register it again.
     */
    @Override
    public void onFinish() {
        if (receiverRegistered) {
            appContext.unregisterReceiver(closeReceiver);
            receiverRegistered = false;
        }
    }
}
