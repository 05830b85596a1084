/*
 * Shared base for one-tap phone login pages that configure a PhoneNumberAuthHelper. Subclasses
 * push their layout and UI settings into the helper in show2, and release in onFinish whatever
 * show2 acquired. Static factories return either the full-screen or the bottom-dialog variant.
 * Subclasses call adjustSizeForOrientation before laying anything out, because the pageWidth and
 * pageHeight in dp that their offsets are computed from are filled there; they can also add the
 * helper views built here.
 */
package com.tellerel.core.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellerel.core.R;
import com.tellerel.core.utils.DisplayUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseAuthPage {
    /**
     * Page width in dp, written only by adjustSizeForOrientation; it stays 0 until that method
     * runs.
     */
    public int pageWidth;

    /**
     * Page height in dp, filled together with pageWidth, so reading it before
     * adjustSizeForOrientation gives 0.
     */
    public int pageHeight;

    public Activity activity;

    /**
     * Application context taken from the activity, used for dp conversion and colours, and by
     * BottomDialogAuthPage to register its receiver.
     */
    public Context appContext;

    public PhoneNumberAuthHelper authHelper;

    public BaseAuthPage(Activity activity, PhoneNumberAuthHelper mAuthHelper) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.authHelper = mAuthHelper;
    }

    /**
     * Each subclass configures the helper's listeners, custom views and UI config for its page
     * style here.
     */
    public abstract void show2();

    /**
     * Does nothing by default; a subclass that registers something in show2 overrides this to undo
     * it.
     */
    public void onFinish() { }

    /**
     * fileName is a path inside the app's assets folder, resolved through the given context's
     * AssetManager.
     */
    public static Typeface loadTypeface(Context mContext, String fileName) {
        return Typeface.createFromAsset(mContext.getAssets(), fileName);
    }

    /**
     * 创建全屏登录页面
     * @param activity 上下文
     * @param authHelper 认证helper
     * @return 认证页面
     */
    public static BaseAuthPage createFullScreenPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new FullScreenAuthPage(activity, authHelper);
    }

    /**
     * 创建底部弹窗登录页面
     * @param activity 上下文
     * @param authHelper 认证helper
     * @return 认证页面
     */
    public static BaseAuthPage createBottomDialogPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BottomDialogAuthPage(activity, authHelper);
    }

    /**
     * Builds a black 13sp EditText, 200 by 50 dp and centred horizontally; marginTop is in dp and
     * is converted to pixels for the top margin.
     */
    protected View createPhoneInputView(int marginTop) {
        EditText numberTv = new EditText(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dp2px(activity, 200), DisplayUtils.dp2px(activity, 50));
        layoutParams.setMargins(0, DisplayUtils.dp2px(appContext, marginTop), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        numberTv.setTextColor(Color.BLACK);
        numberTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        numberTv.setLayoutParams(layoutParams);
        return numberTv;
    }
    /**
     * Uses the same placement rules as the phone input, but with wrap-content width, showing the
     * switch_msg string at 14sp.
     */
    protected View createSwitchMsgView(int marginTop) {
        TextView switchMsg = new TextView(activity);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(activity, 50));
        lp2.setMargins(0, DisplayUtils.dp2px(appContext, marginTop), 0,0);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchMsg.setText(R.string.switch_msg);
        switchMsg.setTextColor(ContextCompat.getColor(appContext, R.color.while70));
        switchMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switchMsg.setLayoutParams(lp2);
        return switchMsg;
    }

    /**
     * Works out the orientation the page will run in and stores the screen size in dp to match it.
     * BEHIND takes the activity's requested orientation. Any landscape value forces the swapped
     * case, and any portrait value the unswapped one. Any other value keeps the display's current
     * rotation. Example: a screen 360 dp wide and 780 dp high with SENSOR_LANDSCAPE gets rotation
     * 90, so pageWidth is 780 and pageHeight is 360.
     */
    protected void adjustSizeForOrientation(final int authPageScreenOrientation) {
        int screenHeightDp = DisplayUtils.px2dp(appContext, DisplayUtils.getScreenHeight(appContext));
        int screenWidthDp = DisplayUtils.px2dp(appContext, DisplayUtils.getScreenWidth(appContext));
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        int orientation;
        if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = activity.getRequestedOrientation();
        } else {
            orientation = authPageScreenOrientation;
        }
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = Surface.ROTATION_180;
                break;
            default:
        }
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                pageWidth = screenWidthDp;
                pageHeight = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                pageWidth = screenHeightDp;
                pageHeight = screenWidthDp;
                break;
            default:
        }
    }
}
