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

import k.f0
import k.t
import k.i.j.g
import k.i.j.h0
import k.i.k.e_2

/**
 * Each call starts its own RxLifeScope coroutine and returns at once; results arrive only through
 * the callbacks passed in, never as a return value.
 */
object RemoteApi {


    fun uploadDeviceInfo(
        model: String,
        brand: String,
        product: String,
        manufacturer: String,
        listener: (String?) -> Unit
    ) {
        // The scope is created inside the call and not tied to any Activity, so the request is not
        // cancelled when the caller's screen goes away.
        RxLifeScope().launch {

            try {
                // 发送POST请求
                val response = h0.G0(UrlPaths.instance.deviceInfoUrl)
                    .v1("uid", AppSettings.instance.uid2)
                    .v1("model", model)
                    .v1("brand", brand)
                    .v1("product", product)
                    .v1("manufacturer", manufacturer)
                    .v1("android", AppSettings.instance.android2)
                    .v1("bd_vid", AppSettings.instance.bdVid2)
                    .t()
                // The raw response text is handed over unparsed; on an exception the listener is
                // never called, because the catch branch only builds a string and discards it.
                listener(response)
            } catch (e: Exception) {
               "Exception occurred: ${e.message}"
            }


        }

    }

    fun initSettings(key: String, listener: () -> Unit) {
        ApiConstants.instance.baseHost = System.getProperty("app.baseHost", "https://web.sample.example")
        ApiConstants.instance.apiBase = "${ApiConstants.instance.baseHost}/api/app/v3/"
        // hasUrl is set only after both URLs are assigned, so anything checking it sees a complete
        // base address.
        AppSettings.instance.hasUrl = true
        listener()
    }

    fun fetchAboutInfo(listener: (AboutInfo) -> Unit) {
        RxLifeScope().launch {

            val code = h0.q0(UrlPaths.instance.contactUrl)
                .r1("member_id", AppSettings.instance.sub2)
                .r1("language", AppSettings.instance.language2)
                .f0(AboutInfoType())
                .e()

            // A code of 1 means success. When data is null on success, neither the listener nor
            // the error path runs, so the caller gets no callback at all.
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
            }
        }
    }

    fun fetchAppConfig(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val code = h0.q0(UrlPaths.instance.configUrl)
                .r1("member_id", AppSettings.instance.sub2)
                .r1("language", AppSettings.instance.language2)
                .f0(AppConfigType())
                .e()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
                // error() runs only for a non-1 code; an exception thrown by the request bypasses
                // both callbacks.
                error()
            }
        }
    }

    fun fetchAppConfigNew(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val code = h0.q0(UrlPaths.instance.indexConfigUrl)
                .r1("member_id", AppSettings.instance.sub2)
                .r1("language", AppSettings.instance.language2)
                .f0(AppConfigNewType())
                .e()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
                error()
            }
        }
    }

    /**
     * The listener fires only for code 1; failure messages are built as strings and dropped, so
     * callers get no signal on failure.
     */
    fun activate(listener: () -> Unit) {
        RxLifeScope().launch {
            try {
               val code=  h0.q0(UrlPaths.instance.appActiveUrl)
                    .r1("device_oaid", AppSettings.instance.oaid2)
                    .r1("bd_vid", AppSettings.instance.bdVid2)
                    .f0(ActivateResultType())
                    .e()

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

    fun fetchMemberId() {
        RxLifeScope().launch {
            val code = h0.q0(UrlPaths.instance.getMemberUrl)
                .r1("language", AppSettings.instance.language2)
                .r1("member_id", AppSettings.instance.sub2)
                .f0(MemberIdType())
                .e()
            if (code.code == 1) {
                // A null id is stored as "0", so sub2 is never set to null here; later calls send
                // this value as member_id.
                AppSettings.instance.sub2 =code.data ?:"0"
            } else {
                ApiClient.showMessage(code.message)
            }
        }
    }

    fun fetchPhoneCodes(listener: (ArrayList<PhoneCodeBean>?) -> Unit) {
        RxLifeScope().launch {
            val code =  h0.q0(UrlPaths.instance.countryNumUrl)
                .r1("member_id", AppSettings.instance.sub2)
                .f0(PhoneCodesType())
                .e()

            // Unlike the other fetches, the list type is nullable in the listener, yet null data
            // still skips the call.
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                ApiClient.showMessage(code.message)
            }
        }
    }

    fun fetchLaunchInfo(listener: (Launch) -> Unit) {
        RxLifeScope().launch {
            val code = h0.q0(UrlPaths.instance.welcomeUrl)
                .r1("member_id", AppSettings.instance.sub2)
                .r1("language", AppSettings.instance.language2)
                .f0(LaunchType())
                .e()

            // A non-1 code is silently ignored here, with no message shown, so the launch flow is
            // not interrupted.
            if (code.code == 1) {
                code.data?.let { listener(it) }
            }
        }
    }

    /**
     * versionCode is sent as is; the server decides whether an update exists. Server-side failures
     * go to error() with the server's message.
     */
    fun checkAppUpdate(
        versionCode: Long,
        listener: (UpdateAppBean) -> Unit,
        error: (String) -> Unit
    ) {
        RxLifeScope().launch {
            val code = h0.q0(UrlPaths.instance.isupdateUrl)
                .r1("versionCode", versionCode)
                .r1("member_id", AppSettings.instance.sub2)
                .r1("language", AppSettings.instance.language2)
                .f0(AppUpdateType())
                .e()
            if (code.code == 1) {
                code.data?.let { listener(it) }
            } else {
                error(code.message)
            }
        }
    }

    /**
     * Exceptions are not caught, so a failed upload never reaches the listener.
     */
    fun uploadImage(context: Activity, uri: Uri, listener: (String) -> Unit) {
        // The result of toString() is discarded; the line has no effect.
        uri.toString()
        RxLifeScope().launch {
            val response = h0.G0(UrlPaths.instance.uploadUrl)
                .v1("language",AppSettings.instance.language2)
                .v1("uid",AppSettings.instance.uid2)
                .v1("t", ApiClient.time())
                .v1("member_id", AppSettings.instance.sub2)
                .v1("sign", ApiClient.httpSign(AppSettings.instance.uid2))
                .N1(context, "image", uri)
                .g(this) {
                }
                .t()
            listener(response)
        }
    }


    fun uploadImageChecked(
        context: Activity,
        uri: Uri,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        uri.toString()
        RxLifeScope().launch {
            try {
                val response = h0.G0(UrlPaths.instance.uploadUrl)
                    .v1("language",AppSettings.instance.language2)
                    .v1("uid",AppSettings.instance.uid2)
                    .v1("t", ApiClient.time())
                    .v1("member_id", AppSettings.instance.sub2)
                    .v1("sign", ApiClient.httpSign(AppSettings.instance.uid2))
                    .N1(context, "image", uri)
                    .g(this) {
                    }
                    .t()
                onSuccess(response)
            } catch (e: Exception) {
                // A null exception message falls back to a fixed text, so onError always receives
                // a non-null string.
                onError(e.message ?: "上传发生错误")
            }
        }
    }

    fun uploadImageOrVideo(context: Activity, uris: Uri, listener: (String) -> Unit) {
        RxLifeScope().launch {
            val response = h0.G0(UrlPaths.instance.uploadApp2021Url)
                .v1("uid", AppSettings.instance.uid2)
                .v1("t", ApiClient.time())
                .v1("sign", ApiClient.httpSign(AppSettings.instance.uid2))
                .v1("member_id", AppSettings.instance.sub2)
                .N1(context, "image", uris)
                .g(this) {
                    // The built string is the lambda's result and is not logged or used further.
                    it.toString() + "uploadImageOrVideo: +${uris.toString()}"
                }
                .t()
            listener(response)
        }
    }

    // Define types for API responses
    class AboutInfoType : e_2<Code<AboutInfo>>()
    class AppConfigType : e_2<Code<AppConfig>>()
    class AppConfigNewType : e_2<Code<AppConfig>>()

    class ActivateResultType : e_2<Code<String>>()
    class MemberIdType : e_2<Code<String>>()
    class PhoneCodesType : e_2<Code<ArrayList<PhoneCodeBean>>>()
    class LaunchType : e_2<Code<Launch>>()
    class AppUpdateType : e_2<Code<UpdateAppBean>>()

}
