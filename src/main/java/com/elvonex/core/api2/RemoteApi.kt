/*
 * Sends the app's server requests through RxHttp, each one inside its own newly created
 * RxLifeScope coroutine, and hands the results to caller-supplied callbacks. Most fetch methods
 * parse the body into a Code wrapper and treat code 1 as success, passing non-null data to the
 * listener; otherwise they show the server message through ApiClient.showMessage. Shared request
 * fields (uid, sub, language, bdVid, oaid) are read from AppSettings at the moment each request is
 * built. fetchMemberId writes AppSettings.sub, so any request built before it completes still
 * sends the previous member id.
 */
package com.elvonex.core.api2

import android.app.Activity
import android.net.Uri

import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.AboutInfo
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Launch
import com.elvonex.core.beans.PhoneCodeBean
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.config.ApiConstants
import com.rxlife.coroutine.RxLifeScope

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.toStr

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Holds no state of its own; every mutable value it reads or writes lives in AppSettings or
 * ApiConstants.
 */
object RemoteApi {


    /**
     * Posts the four given device fields plus uid, android and bdVid as a form, and passes the raw
     * response text to the listener; if the request throws, the listener is not called.
     */
    fun uploadDeviceInfo(
        model: String,
        brand: String,
        product: String,
        manufacturer: String,
        listener: (String?) -> Unit
    ) {
        RxLifeScope().launch {

            try {
                // 发送POST请求
                val response = RxHttp.postForm(UrlPaths.deviceInfoUrl)
                    .add("uid", AppSettings.uid)
                    .add("model", model)
                    .add("brand", brand)
                    .add("product", product)
                    .add("manufacturer", manufacturer)
                    .add("android", AppSettings.android)
                    .add("bd_vid", AppSettings.bdVid)
                    .toStr().await()
                listener(response)
            } catch (e: Exception) {
               "Exception occurred: ${e.message}"
            }


        }

    }

    fun initSettings(key: String, listener: () -> Unit) {
        ApiConstants.baseHost = System.getProperty("app.baseHost", "https://web.sample.example")
        ApiConstants.apiBase = "${ApiConstants.baseHost}/api/app/v3/"
        AppSettings.hasUrl = true
        listener()
    }

    /**
     * If code is 1 but data is null, neither the listener nor a message is triggered.
     */
    fun fetchAboutInfo(listener: (AboutInfo) -> Unit) {
        RxLifeScope().launch {

            val code = RxHttp.get(UrlPaths.contactUrl)
                .add("member_id", AppSettings.sub)
                .add("language", AppSettings.language)
                .toParser(AboutInfoType())
                .await()

            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
            }
        }
    }

    /**
     * error runs only after a non-1 code, right after the server message is shown; a code of 1
     * with null data calls neither callback.
     */
    fun fetchAppConfig(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(UrlPaths.configUrl)
                .add("member_id", AppSettings.sub)
                .add("language", AppSettings.language)
                .toParser(AppConfigType())
                .await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
                error()
            }
        }
    }

    /**
     * Same flow as fetchAppConfig but against indexConfigUrl with its own parser type, yielding
     * the same AppConfig bean.
     */
    fun fetchAppConfigNew(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(UrlPaths.indexConfigUrl)
                .add("member_id", AppSettings.sub)
                .add("language", AppSettings.language)
                .toParser(AppConfigNewType())
                .await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
                error()
            }
        }
    }

    /**
     * Reports device_oaid and bdVid; the listener fires only on code 1, and both a failing code
     * and a thrown exception end without any callback.
     */
    fun activate(listener: () -> Unit) {
        RxLifeScope().launch {
            try {
               val code=  RxHttp.get(UrlPaths.appActiveUrl)
                    .add("device_oaid", AppSettings.oaid)
                    .add("bd_vid", AppSettings.bdVid)
                    .toParser(ActivateResultType())
                    .await()

                if (code.code==1){
                    listener()
                }else{
                    "激活事件请求失败: ${code.message}"
                }
            } catch (e: Exception) {
                "激活事件请求出错: $e"
            }
        }
    }

    /**
     * Sends the current sub as member_id and replaces it with the id the server returns; nothing
     * is reported back to the caller.
     */
    fun fetchMemberId() {
        RxLifeScope().launch {
            val code = RxHttp.get(UrlPaths.getMemberUrl)
                .add("language", AppSettings.language)
                .add("member_id", AppSettings.sub)
                .toParser(MemberIdType())
                .await()
            if (code.code == 1) {
                // A null id is stored as "0", so sub is never set to null here; later calls send
                // this value as member_id.
                AppSettings.sub =code.data ?:"0"
            } else {
                ApiClient.showMessage(code.message)
            }
        }
    }

    /**
     * Unlike the other fetches, no language field is sent; the listener receives the list only
     * when code is 1 and data is non-null.
     */
    fun fetchPhoneCodes(listener: (ArrayList<PhoneCodeBean>?) -> Unit) {
        RxLifeScope().launch {
            val code =  RxHttp.get(UrlPaths.countryNumUrl)
                .add("member_id", AppSettings.sub)
                .toParser(PhoneCodesType())
                .await()

            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
            }
        }
    }

    /**
     * Failures are silent here: a non-1 code shows no message and calls nothing.
     */
    fun fetchLaunchInfo(listener: (Launch) -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(UrlPaths.welcomeUrl)
                .add("member_id", AppSettings.sub)
                .add("language", AppSettings.language)
                .toParser(LaunchType())
                .await()

            if (code.code == 1) {
                code.data?.let { listener(it) }
            }
        }
    }

    /**
     * versionCode goes out as a query field; on a non-1 code the server message goes to error
     * instead of being shown.
     */
    fun checkAppUpdate(
        versionCode: Long,
        listener: (UpdateAppBean) -> Unit,
        error: (String) -> Unit
    ) {
        RxLifeScope().launch {
            val code = RxHttp.get(UrlPaths.isupdateUrl)
                .add("versionCode", versionCode)
                .add("member_id", AppSettings.sub)
                .add("language", AppSettings.language)
                .toParser(AppUpdateType())
                .await()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                error(code.message)
            }
        }
    }

    /**
     * Sends a multipart form whose image part is read from uri through the activity, with a
     * timestamp t and a sign computed from uid; the raw response text goes to the listener.
     */
    fun uploadImage(context: Activity, uri: Uri, listener: (String) -> Unit) {
        RxLifeScope().launch {
            val response = RxHttp.postForm(UrlPaths.uploadUrl)
                .add("language",AppSettings.language)
                .add("uid",AppSettings.uid)
                .add("t", ApiClient.time())
                .add("member_id", AppSettings.sub)
                .add("sign", ApiClient.httpSign(AppSettings.uid))
                .addPart(context, "image", uri)
                .upload(this) {
                }
                .toStr().await()
            listener(response)
        }
    }


    /**
     * Builds the same request as uploadImage, but any exception goes to onError, using a fixed
     * fallback text when the exception has no message.
     */
    fun uploadImageChecked(
        context: Activity,
        uri: Uri,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        RxLifeScope().launch {
            try {
                val response = RxHttp.postForm(UrlPaths.uploadUrl)
                    .add("language",AppSettings.language)
                    .add("uid",AppSettings.uid)
                    .add("t", ApiClient.time())
                    .add("member_id", AppSettings.sub)
                    .add("sign", ApiClient.httpSign(AppSettings.uid))
                    .addPart(context, "image", uri)
                    .upload(this) {
                    }
                    .toStr().await()
                onSuccess(response)
            } catch (e: Exception) {
                onError(e.message ?: "上传发生错误")
            }
        }
    }

    /**
     * Posts to uploadApp2021Url without a language field; the file part is still named image
     * whatever the media type.
     */
    fun uploadImageOrVideo(context: Activity, uris: Uri, listener: (String) -> Unit) {
        RxLifeScope().launch {
            val response = RxHttp.postForm(UrlPaths.uploadApp2021Url)
                .add("uid", AppSettings.uid)
                .add("t", ApiClient.time())
                .add("sign", ApiClient.httpSign(AppSettings.uid))
                .add("member_id", AppSettings.sub)
                .addPart(context, "image", uris)
                .upload(this) {
                    it.toString() + "uploadImageOrVideo: +${uris.toString()}"
                }
                .toStr().await()
            listener(response)
        }
    }

    // Define types for API responses
    class AboutInfoType : SimpleParser<Code<AboutInfo>>()
    /**
     * Each empty subclass fixes the generic type argument of Code, so the parser can read the
     * concrete bean type when passed to toParser.
     */
    class AppConfigType : SimpleParser<Code<AppConfig>>()
    class AppConfigNewType : SimpleParser<Code<AppConfig>>()

    /**
     * The server returns a plain string as data; for MemberIdType that string becomes
     * AppSettings.sub.
     */
    class ActivateResultType : SimpleParser<Code<String>>()
    class MemberIdType : SimpleParser<Code<String>>()
    class PhoneCodesType : SimpleParser<Code<ArrayList<PhoneCodeBean>>>()
    class LaunchType : SimpleParser<Code<Launch>>()
    class AppUpdateType : SimpleParser<Code<UpdateAppBean>>()

}
