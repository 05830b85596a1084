// Stand-in for Aliyun one-key login's PhoneNumberAuthHelper (a sign-in SDK no registry serves).
// One instance per application. It keeps the SDK info (as given), the page config and the registered
// layouts and views; getLoginToken shows the login page as a dialog over the activity: the
// registered layouts (inflated, their delegates told), the masked number, the login button, the
// privacy box and the registered views (a tap runs their CustomInterface). Taps go to the UI click
// listener with their codes: 700000 page cancelled (back key, or a mask tap when
// tapAuthPageMaskClosePage), 700002 login button ({"isChecked":...}), 700003 privacy box toggled.
// The login button with the box checked hands the token listener a token for the phone number set
// on the helper ("sp-" + Base64 of the number: the backend stand-in's get_number_token keeps one
// account per token, so one per number).
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private Context application;
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener clickListener;
    private String sdkInfo;
    private String phoneNumber;
    private AuthUIConfig uiConfig;
    private final List<AuthRegisterViewConfig> viewConfigs = new ArrayList<>();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private Dialog page;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new PhoneNumberAuthHelper();
            instance.application = context.getApplicationContext();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Stand-in only: the number of the SIM the device has; none means no token. */
    public void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    /** Stand-in only: the listener set by setUIClickListener. */
    public AuthUIControlClickListener getUIClickListener() {
        return clickListener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** Stand-in only: the config set by setAuthUIConfig. */
    public AuthUIConfig getAuthUIConfig() {
        return uiConfig;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        viewConfigs.add(config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** The privacy alert's registrations: this stand-in shows no privacy alert, so none are kept. */
    public void removePrivacyAuthRegisterViewConfig() { }

    public void removePrivacyRegisterXmlConfig() { }

    /** Shows the login page, or tells the token listener why there is no token. */
    public void getLoginToken(Context context, int timeoutMs) {
        if (TextUtils.isEmpty(sdkInfo)) {
            tokenListener.onTokenFailed("no SDK info set");
        } else if (TextUtils.isEmpty(phoneNumber)) {
            tokenListener.onTokenFailed("no phone number on this device");
        } else {
            showPage((Activity) context);
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.dismiss();
            page = null;
        }
    }

    private void showPage(final Activity activity) {
        quitLoginPage();
        final AuthUIConfig config = uiConfig != null ? uiConfig : new AuthUIConfig.Builder().create();
        RelativeLayout root = new RelativeLayout(activity);
        root.setBackground(drawable(activity, config.get("pageBackgroundPath", "")));
        for (AuthRegisterXmlConfig xml : xmlConfigs) {
            View view = LayoutInflater.from(activity).inflate(xml.layoutId, root, false);
            root.addView(view);
            xml.delegate.setRootView(view);
            xml.delegate.onViewCreated(view);
        }
        TextView number = text(activity, root, phoneNumber.replaceAll("^(\\d{3})\\d*(\\d{4})$", "$1****$2"),
                config.get("numFieldOffsetY", 0));
        number.setTextColor(config.get("numberColor", 0xFF000000));
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.<Integer>get("numberSizeDp", 17));

        TextView login = text(activity, root, config.get("logBtnText", "一键登录"), config.get("logBtnOffsetY", 0));
        login.getLayoutParams().width = dp(activity, config.get("logBtnWidth", 240));
        login.getLayoutParams().height = dp(activity, config.get("logBtnHeight", 44));
        login.setGravity(Gravity.CENTER);
        login.setTextColor(config.get("logBtnTextColor", 0xFFFFFFFF));
        login.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.<Integer>get("logBtnTextSizeDp", 16));
        login.setTypeface(config.<Typeface>get("logBtnTypeface", null));
        login.setBackground(config.<Drawable>get("logBtnBackgroundDrawable", null));

        Object[] one = config.get("appPrivacyOne", new Object[] {"", ""});
        Object[] two = config.get("appPrivacyTwo", new Object[] {"", ""});
        final CheckBox privacy = new CheckBox(activity);
        privacy.setText(config.get("privacyBefore", "") + one[0] + two[0]);
        privacy.setChecked(config.get("privacyState", false));
        StateListDrawable box = new StateListDrawable();
        box.addState(new int[] {android.R.attr.state_checked}, drawable(activity, config.get("checkedImgPath", "")));
        box.addState(new int[0], drawable(activity, config.get("uncheckedImgPath", "")));
        privacy.setButtonDrawable(box);
        place(activity, root, privacy, config.get("privacyOffsetY", 0));
        privacy.setOnCheckedChangeListener((button, checked) -> report(activity, "700003", checked));

        login.setOnClickListener(v -> {
            report(activity, "700002", privacy.isChecked());
            if (privacy.isChecked()) {
                tokenListener.onTokenSuccess("sp-" + Base64.encodeToString(
                        phoneNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
        });
        for (final AuthRegisterViewConfig registered : viewConfigs) {
            if (registered.view.getParent() != null) {
                ((ViewGroup) registered.view.getParent()).removeView(registered.view);
            }
            root.addView(registered.view);
            if (registered.customInterface != null) {
                registered.view.setOnClickListener(v -> registered.customInterface.onClick(activity));
            }
        }

        page = new Dialog(activity);
        page.requestWindowFeature(Window.FEATURE_NO_TITLE);
        page.setContentView(root);
        int height = config.get("dialogHeight", 0);
        page.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? dp(activity, height) : ViewGroup.LayoutParams.MATCH_PARENT);
        if (config.get("dialogBottom", false)) {
            page.getWindow().setGravity(Gravity.BOTTOM);
            page.getWindow().setDimAmount(config.get("dialogAlpha", 0.5f));
        }
        page.setCanceledOnTouchOutside(config.get("tapAuthPageMaskClosePage", false));
        page.setOnCancelListener(d -> report(activity, "700000", null));
        page.show();
    }

    private void report(Context context, String code, Boolean checked) {
        if (clickListener != null) {
            clickListener.onClick(code, context, checked == null ? null : "{\"isChecked\":" + checked + "}");
        }
    }

    private static TextView text(Activity activity, RelativeLayout root, String text, int offsetYDp) {
        TextView view = new TextView(activity);
        view.setText(text);
        place(activity, root, view, offsetYDp);
        return view;
    }

    private static void place(Activity activity, RelativeLayout root, View view, int offsetYDp) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = dp(activity, offsetYDp);
        root.addView(view, params);
    }

    /** A drawable named by path (its resource name in the app's drawables), or none. */
    private static Drawable drawable(Context context, String path) {
        int id = context.getResources().getIdentifier(path, "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
