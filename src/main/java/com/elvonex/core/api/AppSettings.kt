/*
 * Holds the app's settings and account fields in one shared object, each property delegated to
 * PreferenceDelegate with a string key and a default value. The download folder's default is built
 * when the object is first touched: the app's external files folder for StorageDir.DOWNLOAD_DIR,
 * or, when getExternalFilesDir returns null, a folder of that name under the internal filesDir.
 * tempValue and tempText are plain fields, not delegated, so they start again from "" and "0" each
 * time the process starts. onLogin links the account fields by copying uid into liveUid and
 * clearing tempValue.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreApplication
import com.elvonex.core.PreferenceDelegate
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * As a Kotlin object there is a single instance per process, so every caller reads and writes the
 * same properties, and the delegates of all properties are created together on the first access to
 * any member.
 */
object AppSettings {

    /**
     * Each delegate is identified by the key string passed to it; numeric keys run from "0" upward
     * with gaps and are mixed with named keys such as "quanzi", so a new setting should take a key
     * not used here, or it would be given the same key as an existing one.
     */
    var ifUse by PreferenceDelegate("0", 0)

    /**
     * 默认在App专属目录
     */
    val downloadDir by PreferenceDelegate("1", (CoreApplication.getInstance().getExternalFilesDir(StorageDir.DOWNLOAD_DIR)
        ?: File(CoreApplication.getInstance().filesDir, StorageDir.DOWNLOAD_DIR)).path)


    /**
     * 同时下载多文件数量
     */
    var selectDownloadNumber by PreferenceDelegate("2", 5)

    /**
     * 账户
     */
    var username by PreferenceDelegate("3", "")
    /**
     * 密码
     */

    var password by PreferenceDelegate("4", "")
    /**
     * UIDD
     */
    var uid by PreferenceDelegate("5", "")
    /**
     * VIP到期时间
     */
    @JvmStatic
    var sub by PreferenceDelegate("6", "")
    /**
     * 积分
     */
    var index by PreferenceDelegate("7", "")
    /**
     * 我的圈子
     */
    var quanzi by PreferenceDelegate("quanzi", "")
    /**
     * SharedPreferences请不要直接在外部调用，请调用指定函数
     * 顶部背景色
     */
    var config by PreferenceDelegate("8", 65415)
    /**
     * gid
     */
    var gid by PreferenceDelegate("9", "")
    /**
     * 状态栏字体颜色
     */
    var statusBarColor by PreferenceDelegate("10", 1)
    /**
     * 是否允许在流量条件下载
     */
    var selectNetwork by PreferenceDelegate("11", false)
    /**
     * 删除应用时，删除文件
     */
    var selectDeleteFile by PreferenceDelegate("12", true)
    /**
     * 用户协议
     */
    var surePact by PreferenceDelegate("14", false)
    /**
     * 一键登录开启状态
     */
    var oneKeyLogin by PreferenceDelegate("17", false)
    /**
     * buffer时，视频隐藏
     */
    var videoHidden by PreferenceDelegate("18", true)
    /**
     * "我的"界面配色方案
     */
    var meIsLight by PreferenceDelegate("19", false)
    /**
     * 播放时显示弹幕
     */
    var showDanmuku by PreferenceDelegate("20", true)
    /**
     * 接受新消息通知
     */
    var receiveNotice by PreferenceDelegate("21", true)
    /**
     * 显示通知栏通知
     */
    var notificationBarNotice by PreferenceDelegate("22", true)
    /**
     * 提醒积分到账
     */
    var pointNotice by PreferenceDelegate("23", true)
    /**
     * 自动更新
     */
    var autoUpdate by PreferenceDelegate("24", true)
    /**
     * 流量模式
     */
    var saveTraffic by PreferenceDelegate("25", false)
    /**
     * 揭晓提醒
     */
    var gameNotice by PreferenceDelegate("26", false)
    /**
     * 兑奖提醒
     */
    var giftNotice by PreferenceDelegate("27", false)
    /**
     * 每日签到提醒
     */
    var signNotice by PreferenceDelegate("28", false)
    //QQ三方登录
    var qqLogin by PreferenceDelegate("29", false)
    //微信三方登录
    var wxLogin by PreferenceDelegate("30", false)
    //存入Cookie记录
    var tempValue = ""


    /**
     * 存入礼物搜索记录
     */
    var giftSearch by PreferenceDelegate("31", "")
    /**
     * 设置父ID（其实还是UIDD）
     */
    var author by PreferenceDelegate("32", "fjoqIKwuf1gdcWSyro2h_Q")
    /**
     * 判断打开App时是否通过Url跳入
     */
    var hasUrl by PreferenceDelegate("33", false)
    /**
     * 分享链接获得VIP的时间
     */
    var shareDate by PreferenceDelegate("34", "")

    /**
     * 用户选择的语言
     */
    var language by PreferenceDelegate("35", "0")
    /**
     * 语言的配置
     */
    var languageConfig by PreferenceDelegate("36", "0")
    /**
     * 说没有账号的时候登录框消失，当点击完成再出现
     */
    var loginbox by PreferenceDelegate("37", false)
    /**
     * 绑定过手机号就不用显示还去绑定
     */
    var bindPhone by PreferenceDelegate("38", false)

    /**
     * 应用列表下载指定圈子
     */
    var wantDownGid by PreferenceDelegate("39", "")
    /**
     * 展示通知弹窗
     */
    var DialogNumber by PreferenceDelegate("40", 0)
    /**
     * 保存App启动过程中下载的任务
     */
    var downTask by PreferenceDelegate("downTask", "")
    /**
     * 保存用户选择的礼物列表
     */
    var selectGiftList by PreferenceDelegate("9871C005B589D9A2", "")
    /**
     * Web本地化用户UID
     */
    var liveUid by PreferenceDelegate("liveUid", "")
    /**
     * 判断第一次登录的
     */
    var loginnew by PreferenceDelegate("loginnew", "")
    /**
     * IM开关
     */
    var imOpen by PreferenceDelegate("imOpen", true)

    /**
     * 存入OAID
     */
    var oaid by PreferenceDelegate("oaid", "")
    /**
     * 存入EAUA
     */
    var eaua by PreferenceDelegate("eaua", "")
    /**
     * ANDROID_ID
     */
    var android by PreferenceDelegate("android", "")
    /**
     * SDK分配给每个设备的唯一标识
     */
    var bdVid by PreferenceDelegate("bdVid", "")
    /**
     * Web回传的参数
     */
    var webViewQuery by PreferenceDelegate("webViewQuery", "")

    /**
     * nickname
     */
    var nickname by PreferenceDelegate("nickname", "")

    @JvmStatic
    fun initialize() {

    }


    //Unix 时间戳如果与本日的零时零分零秒的时间戳相同，则开关可被使用
    var tempText = "0"
    /**
     * 开屏开关
     */
    var isJumpOpen by PreferenceDelegate("isJumpOpen", false)


    /**
     * 开屏启动url
     */
    var startPageUrl by PreferenceDelegate("startPageUrl", "")

    /**
     * 开屏启动后随机时间跳转
     */
    var startPageJumpUrl by PreferenceDelegate("startPageJumpUrl", "")

    /**
     * 展示开屏
     */
    var startPage by PreferenceDelegate("startPage", false)

    /**
     * 开屏展示过一次
     */
    var jumpFlag by PreferenceDelegate("jumpFlag", false)
    /**
     * 推送REGID
     */
    var regId by PreferenceDelegate("regId","")

    /**
     * Runs once uid and username hold the new account: the web pages take the new uid, and no
     * cookie record of an earlier session carries over.
     */
    fun onLogin() {
        // uid is read through its delegate at this point, so onLogin has to run after uid has been
        // set for the new account; if it runs earlier, liveUid takes the previous account's uid.
        liveUid = uid
        // tempValue is an ordinary field, so clearing it changes only the running process; on the
        // next start it begins as "" anyway.
        tempValue = ""
    }

}
