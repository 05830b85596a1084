package com.tellerel.core.wechat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.tellerel.core.pager.home.Main2Activity;

/**
 * 微信跳转工具类
 * 
 * 依次尝试：企业微信 profile 协议、客服协议，最后用浏览器打开链接；
 * 未安装微信时打开应用商店的微信页面。
 */
public class WeChatOpener {
    
    // 微信包名
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    // 企业微信联系人链接
    private static final String CONTACT_LINK = "https://work.weixin.qq.com/ca/YOUR_CONTACT_ID";
    
    // 微信主界面 Activity
    private static final String WECHAT_LAUNCHER_ACTIVITY = "com.tencent.mm.ui.LauncherUI";

    private static final String BRIDGE_NAME = "AndroidBridge";
    
    /**
     * Supplies the package manager, the startActivity calls and the toast context for every step.
     */
    private final Main2Activity activity;
    
    public WeChatOpener(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开企业微信添加联系人页面
     *
     * @return 操作结果描述字符串，以 "success: " 或 "fail: " 开头
     */
    public String openOfficialLink(String officialLink) {
        // 判断是否安装微信，未安装则跳转应用商店
        if (!isWeChatInstalled()) {
            openMarketPage();
            return "fail: 未安装微信";
        }
        // This step succeeds only when the link starts with the enterprise contact prefix and
        // WeChat can resolve the intent; otherwise it returns false and the chat scheme is tried.
        if (openEnterpriseProfile(officialLink)) {
            return "success: 已跳转至企业微信添加页面";
        }
        // The chat step does no resolve check, so it reports success whenever startActivity does
        // not throw. The browser step is reached only on an exception.
        if (openChatProtocol(officialLink)) {
            return "success: 已尝试通过客服协议跳转";
        }
        return openInBrowser(officialLink);
    }

    /**
     * 检查微信是否安装
     */
    private boolean isWeChatInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开浏览器展示目标页（用户可点页面按钮拉起微信）
     */
    private String openInBrowser(String targetUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null result means no app handles the URL, so the failure message is returned
            // without calling startActivity.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return "success: 已用浏览器打开，点击页面按钮即可添加";
            }
            return "fail: 未找到浏览器，请手动访问: " + targetUrl;
        } catch (Exception e) {
            return "fail: 请手动复制链接到微信打开: " + targetUrl;
        }
    }

    /**
     * 通过 weixin://dl/chat/?t= 客服协议在微信中打开链接
     */
    private boolean openChatProtocol(String link) {
        try {
            // The whole link is percent-encoded so that its colon, slashes and query characters
            // become part of the t parameter value.
            String encodedUrl = Uri.encode(link, "UTF-8");
            String chatProtocol = "weixin://dl/chat/?t=" + encodedUrl;
            String msg = "客服协议链接: " + chatProtocol;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(chatProtocol));
            intent.setPackage(WECHAT_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 通过 weixin://biz/ww/profile/ 协议打开企业微信联系人链接，
     * 仅支持 https://work.weixin.qq.com/ca/ 开头的链接
     */
    private boolean openEnterpriseProfile(String link) {
        try {
            String encodedUrl = link;
            String profileProtocol = "weixin://biz/ww/profile/" + encodedUrl;
            String msg = "企业微信profile协议链接: " + profileProtocol;
            if (!profileProtocol.startsWith("weixin://biz/ww/profile/https://work.weixin.qq.com/ca/")) {
                return false;
            }
            Uri uri = Uri.parse(profileProtocol);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(WECHAT_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Resolving first turns an unhandled scheme into a false result, so no startActivity
            // exception occurs.
            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                return false;
            }
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void openUrlOrToast(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // This is the last fallback when neither the store nor a browser can be opened.
            Toast.makeText(activity, "无法打开浏览器，请手动访问微信官网", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 打开应用商店微信页面
     */
    private void openMarketPage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WECHAT_PACKAGE));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            openUrlOrToast("https://weixin.qq.com/");
        }
    }
}
