/*
 * Starts the app's third-party SDKs and collects device identifiers in one pass, called on either
 * an Application or an Activity. It builds one analytics config from the stored sub id and
 * registers the identifier, ad-conversion and analytics SDKs. It then configures the sharing,
 * HTTP, database and screen-size libraries. Next it stores the Android id, the bd_vid from the
 * channel data and, only while no oaid is stored, an OAID or a fallback identifier, reporting the
 * path taken through listener. Last it sends an activation request, publishes a home-screen
 * shortcut on API 25 and above, and starts crash reporting.
 */
package com.tellerel.core.utils.appinit

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api2.RemoteApi
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.OAIDLog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.channel.reader.ChannelReader
import com.tellerel.core.dialog.PrivacyDialogFactory
import com.tellerel.core.pager.weal.vip.VipCentreActivity
import com.tellerel.core.utils.ChannelHelper
import com.tellerel.core.utils.SettingsStore
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.utils.Log
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import me.jessyan.autosize.AutoSizeConfig
import org.json.JSONObject
import org.litepal.LitePal
import rxhttp.RxHttpPlugins

/**
 * Credentials and the channel label read further down by UMConfigure, UMShareAPI, PlatformConfig
 * and CrashReport.
 */
private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
private const val UMENG_CHANNEL = "umeng"
private const val WX_APP_SECRET = "YOUR_WEIXIN_APP_SECRET"
private const val QQ_APP_SECRET = "YOUR_QQ_APP_KEY"
private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

/**
 * 初始化应用
 *
 * @param listener 设备标识获取回调：0 支持oaid，1 不支持oaid，2 已通过权限流程获取标识
 */
fun Context.initApp(listener: (Int) -> Unit) {
    "initApp: ${javaClass}".print()
    // 初始化 SettingsStore
    SettingsStore.initDefaults(this, "coid")

    // A null or empty sub falls back to "0", so the config below always gets a non-empty sub id.
    val subId = if (AppSettings.sub.isNullOrEmpty()) {
        "0"
    } else {
        AppSettings.sub
    }
    // Built once before the context branch, so both AppLog.init variants receive the same
    // settings.
    val config = InitConfig("YOUR_APPLOG_APP_ID", subId)
    config.setUriConfig(0)
    config.setAutoTrackEnabled(false)
    config.setH5CollectEnable(false)
    config.setAutoStart(true)
    config.setAbEnable(true)
    config.setLogEnable(false)
    config.setAppName(resources.getString(R.string.app_name))
    AppLog.setEncryptAndCompress(true)
    // 根据context类型调用不同的初始化方法
    if (this is Application) {
        // In this branch the ad-conversion init is wrapped, so an exception there is printed and
        // startup still reaches AppLog.init.
        DeviceIdentifier.register(this)
        // 初始化广告转化SDK
        try {
            BDConvert.getInstance().init(this)
        } catch (e: Exception) {
            ("BDConvert 初始化失败: ${e.message}").print()
            e.printStackTrace()
        }
        AppLog.init(this, config)
    } else {
        // 如果是Activity，使用其Application及Activity本身
        val activity = this as Activity
        DeviceIdentifier.register(activity.application)
        // 初始化广告转化SDK
        BDConvert.getInstance().init(this)
        AppLog.init(this, config, activity)
    }
    // 初始化视频播放SDK
    CacheFactory.setCacheManager(ProxyCacheManager::class.java)

    // init umeng sdk
    UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    PlatformConfig.setWeixin(MyApplication.weixinAppId, WX_APP_SECRET)
    PlatformConfig.setQQZone(MyApplication.qqAppId, QQ_APP_SECRET)
    // Both share providers use the same authority, the package name plus .fileprovider, which must
    // match a FileProvider declared for the app.
    PlatformConfig.setQQFileProvider("${packageName}.fileprovider")
    PlatformConfig.setWXFileProvider("${packageName}.fileprovider")
    Tencent.setIsPermissionGranted(true)
    UMShareAPI.init(this, UMENG_APP_KEY)
    UMConfigure.setLogEnabled(true)
    var umShareConfig = UMShareConfig()
    umShareConfig.isNeedAuthOnGetUserInfo(true)
    UMShareAPI.get(this).setShareConfig(umShareConfig)

    // init http sdk
    RxHttpPlugins.init(ApiClient.createClient())

    // 初始化数据库工具
    LitePal.initialize(this)

    // 初始化屏幕适配
    AutoSizeConfig.getInstance().run {
        setCustomFragment(true)
        setExcludeFontScale(true)
        setBaseOnWidth(true)
    }

    // 设置内定渠道
    AppSettings.language = ChannelHelper.getChannel()

    // 获取android_id
    OAIDLog.enable()
    // Each identifier block below has its own empty catch, so a failure leaves that setting as it
    // was and the remaining steps still run.
    try {
        // The Android id is stored even if empty; only a thrown exception leaves
        // AppSettings.android unchanged.
        val androidId = DeviceIdentifier.getAndroidID(this)
        AppSettings.android = androidId
        queue { "initApp: 支持android${AppSettings.android}" }
    } catch (e: Exception) {
    }

    // 从APK文件名中提取bd_vid渠道信息
    try {
        val channel = ChannelReader.read(this)
        // ChannelReader.read must yield JSON text: a missing bd_vid key stores an empty string,
        // while non-JSON input throws and bdVid is not updated.
        val jsonObject = JSONObject(channel)
        val bdVid = jsonObject.optString("bd_vid", "")
        AppSettings.bdVid = bdVid
        queue { "initApp: get BdVid channel${AppSettings.bdVid}" }
    } catch (e: Exception) {
    }
    // 解析oaid
    try {
        // The whole lookup is skipped once oaid holds a value, and in that case listener is never
        // called during this run.
        if (AppSettings.oaid.isNullOrEmpty()) {
            // 检查设备是否支持oaid
            if (DeviceID.supportedOAID(this)) {
                // 获取oaid
                val oaid = DeviceIdentifier.getOAID(this)
                // Stored as returned and followed by listener(0); an empty OAID still counts as
                // code 0 here, and because the setting then stays empty the next run looks it up
                // again.
                AppSettings.oaid = oaid
                queue { "initApp: 支持oaid${AppSettings.oaid}" }
                listener(0)
            } else {
                // Code 1 is sent before the fallback flow, so on this path the caller normally
                // receives 1 and later 2 once an identifier is stored.
                listener(1)
                // 弹出一个对话框
                val builder: AlertDialog = PrivacyDialogFactory.createTipDialog(
                    this,
                    "用于识别设备，进行信息推送和安全保障等功能。我们申请您的设备权限，您可以选择同意或者拒绝"
                )
                // 动态权限申请
                if (!XXPermissions.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
                    // The result arrives through the callback object, so listener(2) is called
                    // from onDenied or onGranted rather than from this line.
                    XXPermissions.with(this)
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .request(object : OnPermissionCallback {
                            // On denial the GUID replaces the stored id, and code 2 is reported.
                            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                builder.dismiss()
                                super.onDenied(permissions, never)
                                AppSettings.oaid = DeviceIdentifier.getGUID(this@initApp)
                                queue { "initApp: 不支持oaid 拒绝${AppSettings.oaid}" }
                                listener(2)
                            }

                            override fun onGranted(
                                permissions: MutableList<String>?, all: Boolean
                            ) {
                                builder.dismiss()
                                // 获取手机自带IMEI
                                AppSettings.oaid = DeviceIdentifier.getIMEI(this@initApp)
                                // If the phone-state lookup gives nothing, the GUID supplies the value,
                                // so oaid is filled whenever that call returns a value.
                                if (AppSettings.oaid.isNullOrEmpty()) {
                                    AppSettings.oaid =
                                        DeviceIdentifier.getGUID(this@initApp)
                                    queue { "initApp: 不支持oaid  GUID 同意${AppSettings.oaid}" }
                                }
                                "initApp: 不支持oaid 同意${all}${AppSettings.oaid}".print()
                                listener(2)

                            }
                        })
                } else {
                    // Permission already held: the same IMEI lookup with GUID fallback as
                    // onGranted runs at once, then listener gets 2.
                    builder.dismiss()
                    // 获取手机自带IMEI
                    AppSettings.oaid = DeviceIdentifier.getIMEI(this)
                    if (AppSettings.oaid.isNullOrEmpty()) {
                        AppSettings.oaid = DeviceIdentifier.getGUID(this)
                        queue { "initApp: 不支持oaid  GUID 同意${AppSettings.oaid}" }
                    }
                    listener(2)
                    "initApp: 不支持oaid 同意${AppSettings.oaid}".print()
                }
            }
        }

    } catch (e: Exception) {
    }

    // 开启激活事件请求
    RemoteApi.activate {
        // Success callback of the activation request, which is sent whichever identifier path ran
        // above.
        Log.d("AppRequest", "激活事件请求成功")
    }
    //7.1开始才支持快捷方式
    var shortcutManager: ShortcutManager? = null
    // ShortcutManager exists from API 25 (N_MR1); the safe call below also tolerates a null from
    // getSystemService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        shortcutManager = getSystemService(ShortcutManager::class.java)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

        val shortcutInfo2 =
            ShortcutInfo.Builder(this, "test_add")
                .setShortLabel("会员特权")
                .setIcon(Icon.createWithResource(this, R.drawable.icon_home_title3))
                .setIntent(
                    Intent(
                        Intent.ACTION_MAIN,
                        null,
                        this,
                        VipCentreActivity::class.java
                    )
                )
                .build()
        // Assigning dynamicShortcuts replaces the whole dynamic list, so after each run it holds
        // just this one entry, id test_add, opening VipCentreActivity.
        shortcutManager?.dynamicShortcuts = listOf(shortcutInfo2)
    }
    // 崩溃捕获上报
    CrashReport.initCrashReport(applicationContext, BUGLY_APP_ID, false)

}
