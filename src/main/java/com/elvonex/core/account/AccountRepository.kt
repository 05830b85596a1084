/*
 * Wraps the server's account endpoints behind AccountService: each method builds a request, sends
 * it, and turns the reply into calls on a listener. Most methods take TimeHelper.now() once and
 * hash it with a secret through ApiClient.sign, after the stored AppSettings.uid or another
 * leading value. Methods that take an AccountCallback send through Retrofit's enqueue. Code 1
 * leads to onSuccess, onDone or onPage, any other code usually forwards the server's message, and
 * a missing body or transport failure gives error with fixed text or onFailure. The lambda-based
 * methods run an RxHttp request in a new RxLifeScope coroutine and pass the parsed Code to the
 * caller without looking at it. Calls that read AppSettings.uid rely on a uid already being stored
 * there, which login does on success.
 */
package com.elvonex.core.account

import com.elvonex.atools.util.TimeHelper
import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api.AppSettings.sub
import com.elvonex.core.api.StorageDir
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listener.AccountCallback
import com.elvonex.core.service.AccountService
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every call here also sends sub and AppSettings.language, and each signed call hashes the uid
 * (or name and password), the timestamp and a salt. The server recomputes that hash, so the
 * concatenation order must stay the same.
 */
object AccountRepository : AccountService {


    /**
     * The sign is built from name, password, t and the salt, in that order. On code 1 the returned
     * data becomes AppSettings.uid, which every later signed call in this object reads back.
     */
    override fun login(name: String, password: String, listener: AccountCallback) {
        // t is read once and used both inside the hash and as the sent t parameter, so the server
        // hashes the same value; reading the clock twice could make the two differ.
        val t = TimeHelper.now()
        // For name "ann", password "pw" and t = 123, the hashed input is "annpw123" followed by
        // the login salt; there is no uid in this sign.
        val sign = ApiClient.sign(name + password + t + "<login-sign-salt>")
        val loginCall = ApiClient.service().postLogin("/?ct=app&ac=login", name, password,
            t, sign, sub, AppSettings.language)
        // enqueue returns at once, so login returns before the listener hears anything; the result
        // arrives later on Retrofit's callback.
        loginCall.enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                // A null body and a non-null body are handled by separate branches, so each reply
                // leads to at most one listener call.
                if (response.body()==null) listener.error("登录失败,请稍后重试")
                response.body()?.let {
                   // Code 1 is the only value treated as success throughout this object; any other
                   // code passes the server's message on unchanged.
                   if (it.code==1){
                       AppSettings.uid = it.data!!
                       listener.onDone()
                   }else listener.error(it.message)
                }            }

            // A transport failure (network down, time-out) reports the same error as a null body.
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("登录失败,请稍后重试")
            }

        })
    }

    /**
     * Posts the token as str with a fixed type of 2 and no sign. Whatever Code the parser yields,
     * success or not, goes to listener.
     */
    fun checkReg(token:String, listener:(code:Code<String>) ->Unit){
        // Each call builds a new RxLifeScope. If await throws, the exception leaves the block and
        // listener is never reached.
        RxLifeScope().launch {
            val code = RxHttp.postForm(UrlPaths.isRegUrl)
                .add("str",token).add("type",2)
                .add("member_id",AppSettings.sub).toParser(object : SimpleParser<Code<String>>() {}).await()
            listener(code)
        }
    }

    /**
     * Sends the stored uid without a sign, together with gid and type, and passes the parsed Code
     * to listener whatever its code value.
     */
    fun downGameData(gid:String,type:String, listener:(code:Code<String>) ->Unit){
        RxLifeScope().launch {
            val code = RxHttp.postForm(UrlPaths.downloadInfoUrl)
                .add("uid",AppSettings.uid)
                .add("gid",gid).add("type",type)
                .toParser(object : SimpleParser<Code<String>>() {}).await()
            listener(code)
        }
    }

    /**
     * Needs no uid and no sign. On code 1 only a non-null data string reaches onSuccess, so a
     * code-1 reply with null data produces no listener call.
     */
    override fun sendMobileCode(phone: String, type: Int, listener: AccountCallback) {
        ApiClient.service().postMobileCode("/?ct=app&ac=mobile_code",phone, type,
            sub, AppSettings.language)
            .enqueue(object:Callback<Code<String>>{
                override fun onResponse(
                    call: Call<Code<String>>,
                    response: Response<Code<String>>
                ) {
                    response.body()?.let {
                        if (it.code==1){
                            it.data?.let { it1 -> listener?.onSuccess(it1) }
                        }else listener?.error(it.message)
                    }
                    // Runs after the let, and only for a null body, so this message never follows
                    // a callback from the branch above.
                    if (response.body()==null) listener?.error("获取失败,请稍后重试")
                }
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener?.error("获取失败,请稍后重试")
                }
            })
    }

    /**
     * Signs the token where other calls use the uid. For token "abc" and t = 123 the hashed input
     * is "abc123" followed by the salt, and the same token is sent as the uid parameter.
     */
    fun setPassword(
        token: String,
        password: String,
        invite: String,
        listener: (Code<String>) -> Unit
    ) {
        // t and sign are computed on the calling thread before the coroutine starts, so the t that
        // is sent is the one that was hashed.
        val t = TimeHelper.now()
        val sign = ApiClient.sign(token + t + "<sign-salt>")
        RxLifeScope().launch {
            // Uses GET, so password and invite travel as query parameters.
            val code = RxHttp.get(UrlPaths.setpasswdUrl)
                .add("uid", token)
                .add("t", t)
                .add("sign", sign)
                .add("passwd", password)
                .add("invite", invite)
                .add("member_id", AppSettings.sub)
                .toParser(object : SimpleParser<Code<String>>() {}).await()
            listener(code)
        }
    }

    /**
     * password and invite may be null and are added as they are. member_id is added twice
     * with the same value.
     */
    override fun loginByQqWx(
        openid: String,
        type: String,
        password: String?,
        invite: String? ,
        listener: (Code<String>) -> Unit
    ) {
        // Unsigned: openid and type go out with the language, and the raw Code is handed back.
        // Unlike login, this method stores nothing in AppSettings.
        RxLifeScope().launch {
            val code = RxHttp.get(UrlPaths.azwxloginUrl)
                .add("openid", openid)
                .add("type", type)
                .add("language",AppSettings.language)
                .add("passwd",password)
                .add("invite",invite)
                .add("member_id",sub)
                .add("member_id",sub).toParser(object : SimpleParser<Code<String>>() {}).await()
            listener(code)
        }
    }

    override fun removeMobile(
        phone: String,
        code: String,
        sessionid: String,
        listener: AccountCallback
    ) {
        // The sign covers only uid and t2. The phone, code and sessionid are sent but are not
        // part of the hash.
        val t2 = TimeHelper.now()
        // With uid "42" and t2 = 123, the hashed input is "42123" followed by the salt.
        val sign2 = ApiClient.sign(AppSettings.uid + t2 + "<sign-salt>")
        ApiClient.service().postRemoveMobile("/?ct=app&ac=remove_mobile",AppSettings.uid,t2,sign2,phone,code,sessionid,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    // The transport failure below reports the same text, so the listener cannot
                    // tell a missing body from a network error.
                    if (response.body()==null) listener?.error("解绑失败")
                    response.body()?.let {
                        // Success calls onDone and then onSuccess with the server message, and
                        // bindPhone is cleared between them.
                        if (it.code==1){
                            listener?.onDone()
                            // The flag is cleared only on code 1, after onDone has already run, so
                            // an onDone handler that reads AppSettings.bindPhone still sees the
                            // old value.
                            AppSettings.bindPhone = false
                            listener?.onSuccess(it.message)
                        }else listener?.error(it.message)
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener?.error("解绑失败")
                }

            })
    }

    /**
     * A null body or a transport failure calls onFailure, not error, so the listener gets no
     * message text.
     */
    override fun getMyBind(listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postMyBind("/?ct=app&ac=mybind",
            AppSettings.uid,t,sign, sub,AppSettings.language)
            .enqueue(object: Callback<Codes<TiedMoney>> {
                override fun onResponse(
                    call: Call<Codes<TiedMoney>>,
                    response: Response<Codes<TiedMoney>>
                ) {
                    if (response.body()==null) listener?.onFailure()
                    response.body()?.let {
                        // Only a non-1 code reaches error, and it carries the server's message;
                        // the other failure paths give onFailure.
                        if (it.code==1){
                            listener?.onSuccess(it.data)
                        }else listener?.error(it.message)
                    }
                }

                override fun onFailure(call: Call<Codes<TiedMoney>>, t: Throwable) {
                    t.toString()
                    listener?.onFailure()
                }

            })
    }

    override fun sendBindEmailCode(email: String, listener: AccountCallback) {
        val t = TimeHelper.now()
        // This sign uses StorageDir.key() as its secret instead of the literal salt that most
        // calls use, as do sendBindCode, bindPhone, bindEmail and editPassword. Changing the key
        // on only one side changes the hash.
        val sign = ApiClient.sign(AppSettings.uid+ t + StorageDir.key())
        ApiClient.service().postEmail("/?ct=app&ac=bind_email_code",AppSettings.uid,email, t,sign,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener?.error("验证码获取失败")
                response.body()?.let {
                    if (it.code==1){
                        // A code-1 reply with no data still calls onSuccess, with an empty string.
                        listener?.onSuccess(it.data?:"")
                    }else listener?.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener?.error("验证码获取失败")
            }
        })
    }

    /**
     * Sends no uid and no sign. phone and email are nullable and passed as given, next to code,
     * sessionid and the new password.
     */
    override fun resetPassword(
        phone: String?,
        email: String?,
        code: String,
        sessionid: String,
        password: String,
        listener: AccountCallback
    ) {
        ApiClient.service().postResetPasswd("/?ct=app&ac=re_passwd",phone,email,code,sessionid,password,
            sub,AppSettings.language)
            .enqueue(object: Callback<Code<String>> {
                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    if (response.body()==null) listener?.error("重置失败")
                    response.body()?.let {
                        // Code 1 leads to two listener calls, and a failure leads to one error
                        // call; no AppSettings field is changed here.
                        if (it.code==1){
                            // As with removeMobile, success fires onDone and then onSuccess with
                            // the message.
                            listener?.onDone()
                            listener?.onSuccess(it.message)
                        }else listener?.error(it.message)
                    }
                }
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener?.error("重置失败")
                }

            })
    }

    /**
     * Signed with uid and t like getMyBind. The Small list in it.data goes to onSuccess unchanged.
     */
    override fun smallSearch(listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postSmallSearch("/?ct=app&ac=small_search",
            AppSettings.uid,t,sign, sub,AppSettings.language)
            .enqueue(object: Callback<Codes<Small>> {
                override fun onResponse(
                    call: Call<Codes<Small>>,
                    response: Response<Codes<Small>>
                ) {
                    // A missing body and a transport failure both give onFailure, while a non-1
                    // code gives error with the server's text.
                    if (response.body()==null) listener.onFailure()
                    response.body()?.let {
                        if (it.code==1){
                            listener.onSuccess(it.data)
                        }else listener.error(it.message)
                    }
                }

                override fun onFailure(call: Call<Codes<Small>>, t: Throwable) {
                    t.toString()
                    listener.onFailure()
                }

            })
    }

    /**
     * p and max_p are passed through so the caller can page. Unlike most calls here, a non-1 code
     * also calls onFailure, as a transport failure does.
     */
    override fun getMyOrder(type: Int, page: Int, listener: AccountCallback) {
        // With uid "42" and t = 123 the sign input is "42123" plus the salt. type and page are
        // sent but are not part of the hash.
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postMyOrder("/?ct=app&ac=myorder", AppSettings.uid,
            type,page,t, sign, sub,AppSettings.language)
            .enqueue(object: Callback<Codes<PointDetail>> {
                override fun onResponse(
                    call: Call<Codes<PointDetail>>,
                    response: Response<Codes<PointDetail>>
                ) {
                    if (response.body()==null) listener.onFailure()
                    response.body()?.let {
                        if (it.code==1){
                            // p and max_p come from the reply, not from the page argument, so the
                            // caller sees the page the server returned and the last page number.
                            listener.onPage(it.data, it.p, it.max_p)
                        }else listener.onFailure()
                    }
                }

                override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
                    listener.onFailure()
                }

            })
    }

    override fun sendBindCode(phone: String, listener: AccountCallback) {
        val t = TimeHelper.now()
        // Uses the same StorageDir.key() sign as sendBindEmailCode. With uid "42" and t = 123 the
        // input is "42123" followed by that key.
        val sign = ApiClient.sign(AppSettings.uid+ t + StorageDir.key())
        ApiClient.service().postBindCode("/?ct=app&ac=bind_code",AppSettings.uid,phone, t,sign,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener?.error("验证码获取失败")
                response.body()?.let {
                    if (it.code==1){
                        // As with the email code, a code-1 reply without data gives onSuccess an
                        // empty string.
                        listener?.onSuccess(it.data?:"")
                    }else listener?.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener?.error("验证码获取失败")
            }
        })
    }

    override fun getMyAddress(listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postAddress("/?ct=app&ac=my_address",
            AppSettings.uid,t,sign, sub,AppSettings.language)
            .enqueue(object: Callback<Codes<Address>> {
                override fun onResponse(call: Call<Codes<Address>>, response: Response<Codes<Address>>) {
                    // On success the whole address list in it.data goes to onSuccess.
                    response.body()?.let {
                        if (it.code==1){
                            listener.onSuccess(it.data)
                        }else listener.error(it.message)
                    }
                    // Runs after the let, so this fixed text is only reported when the reply had
                    // no body at all.
                    if (response.body()==null) listener.error("查询失败,请稍后重试")
                }

                override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
                    listener.error("查询失败,请稍后重试")
                }

            })
    }

    /**
     * value goes through ApiClient.encrypt before sending, while addAddress sends its value
     * unencrypted through the same postValue call. The sign covers only uid and t, not value.
     */
    override fun getRealNameInfo(value: String, listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postValue("/?ct=app&ac=re_info", AppSettings.uid,t
            ,sign,ApiClient.encrypt(value), sub,AppSettings.language).enqueue(object :Callback<Code<UserInfo>>{
            override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
                if (response.body()==null) listener.error("认证失败,请稍后重试")
                response.body()?.let {
                    if (it.code==1){
                        // Although the reply type carries UserInfo, only the message reaches
                        // onSuccess; the data is not passed on.
                        listener.onSuccess(it.message)
                    }else listener.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                listener.error("认证失败,请稍后重试")
            }
        })
    }

    override fun deleteAddress(id: String, listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        // The id is sent but not hashed. On code 1, onSuccess receives the server message rather
        // than an updated list.
        ApiClient.service().postAddressDel("/?ct=app&ac=address_del",
            AppSettings.uid,t,sign,id, sub,AppSettings.language)
            .enqueue(object :Callback<Codes<Address>>{
                override fun onResponse(call: Call<Codes<Address>>, response: Response<Codes<Address>>) {
                    response.body()?.let {
                        if (it.code==1){
                            listener.onSuccess(it.message)
                        }else listener.error(it.message)
                    }
                    if (response.body()==null) listener.error("删除失败")

                }

                override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
                    listener.error("删除失败")
                }

            })
    }

    override fun addAddress(value: String, listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        // The same postValue request as getRealNameInfo, but value is sent as given.
        ApiClient.service().postValue("/?ct=app&ac=address_add", AppSettings.uid,t
            ,sign,value, sub,AppSettings.language).enqueue(object :Callback<Code<UserInfo>>{
            override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
                response.body()?.let {
                    if (it.code==1){
                        listener.onSuccess(it.message)
                    }else listener.error(it.message)
                }
                // Only a null body reaches this text; a non-null body has already been handled
                // above.
                if (response.body()==null) listener.error("新增地址失败")
            }
            override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                listener.error("新增地址失败")
            }
        })
    }

    /**
     * Unsigned like sendMobileCode, with type forwarded unchanged. Here a code-1 reply with null
     * data still calls onSuccess with an empty string, where sendMobileCode calls nothing.
     */
    override fun sendEmailCode(email: String, type: Int, listener: AccountCallback) {
        ApiClient.service().postEmailCode("/?ct=app&ac=email_code", email, type,
            sub, AppSettings.language).enqueue(object:Callback<Code<String>>{
                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    if (response.body()==null) listener.error("获取失败")
                    response.body()?.let {
                        if (it.code==1){
                            listener.onSuccess(it.data?:"")
                        }else listener.error(it.message)
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("获取失败")
                }

            })
    }

    /**
     * Same request shape and sign as removeMobile, with email in place of phone.
     */
    override fun removeEmail(
        email: String,
        code: String,
        sessionid: String,
        listener: AccountCallback
    ) {
        val t2 = TimeHelper.now()
        // With uid "42" and t2 = 123 the hashed input is "42123" followed by the salt. email, code
        // and sessionid are sent outside the hash.
        val sign2 = ApiClient.sign(AppSettings.uid + t2 + "<sign-salt>")
        ApiClient.service().postRemoveEmail("/?ct=app&ac=remove_email",AppSettings.uid,t2,sign2,email,code,sessionid,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener.error("解绑失败")
                response.body()?.let {
                    if (it.code==1){
                        // Success calls onDone and then onSuccess with the message. bindPhone-style
                        // flags are not touched here.
                        listener.onDone()
                        listener.onSuccess(it.message)
                    }else listener.error(it.message)
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("解绑失败")
            }

        })
    }

    override fun getAccountInfo(listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postAccount("/?ct=app&ac=account_info",
            AppSettings.uid,t,sign, sub,AppSettings.language).enqueue(
            object :Callback<Code<UserInfo>>{
                override fun onResponse(
                    call: Call<Code<UserInfo>>,
                    response: Response<Code<UserInfo>>
                ) {
                    response.body()?.let {
                        if (it.code==1){
                            // A code-1 reply with null data produces no listener call, because
                            // onSuccess is reached only through this let.
                            it.data?.let { it1 -> listener.onSuccess(it1) }
                        }else listener.error(it.message)
                    }
                    // Only a null body reaches this text; transport failures below report the same
                    // text.
                    if (response.body()==null) listener.error("获取用户信息失败,请稍后重试")
                }

                override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                    listener.error("获取用户信息失败,请稍后重试")
                }

            })
    }

    /**
     * code is an Int here, while removeMobile takes it as a String. The sign covers uid and t2
     * with StorageDir.key(), and phone, sessionid and code are sent outside it.
     */
    override fun bindPhone(
        phone: String,
        code: Int,
        sessionid: String,
        listener: AccountCallback
    ) {
        val t2 = TimeHelper.now()
        val sign2 = ApiClient.sign(AppSettings.uid +t2 + StorageDir.key())
        ApiClient.service().postBindPhone("/?ct=app&ac=bind_phone",AppSettings.uid,phone,sessionid,code,t2,sign2,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener.error("绑定失败")
                response.body()?.let {
                    if (it.code==1){
                        // If data is null, onSuccess gets a fixed success text instead, so a
                        // code-1 reply always produces a non-null string.
                        listener.onSuccess(it.data?:"绑定成功")
                    }else listener.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("绑定失败")
            }
        })
    }

    /**
     * Mirrors bindPhone with email in place of phone: same StorageDir.key() sign and the same
     * fallback text when data is null.
     */
    override fun bindEmail(email: String, code: Int, sessionid: String, listener: AccountCallback) {
        val t2 = TimeHelper.now()
        val sign2 = ApiClient.sign(AppSettings.uid +t2 + StorageDir.key())
        ApiClient.service().postBindEmail("/?ct=app&ac=bind_email",AppSettings.uid,email,sessionid,code,t2,sign2,
            sub, AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener?.error("绑定失败")
                response.body()?.let {
                    if (it.code==1){
                        listener?.onSuccess(it.data?:"绑定成功")
                    }else listener?.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener?.error("绑定失败")
            }
        })     }

    /**
     * All three password fields go to the server unchanged; password and rePassword are not
     * compared here. The sign uses StorageDir.key() and covers only uid and t2.
     */
    override fun editPassword(
        oldPassword: String,
        password: String,
        rePassword: String,
        listener: AccountCallback
    ) {
        val t2 = TimeHelper.now()
        val sign2 = ApiClient.sign(AppSettings.uid + t2 + StorageDir.key())
        ApiClient.service().editPasswd("/?ct=app&ac=edit_passwd",AppSettings.uid,oldPassword,password,rePassword,t2,sign2,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener.error("修改失败")
                response.body()?.let {
                    if (it.code==1){
                        // On code 1 onSuccess gets the server message, not data.
                        listener.onSuccess(it.message)
                    }else listener.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("修改失败")
            }
        })
    }

    /**
     * The sign covers uid and t only; id and type are sent outside it.
     */
    override fun addFavorite(id: String,type:Int, listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        val msg = "$id.........$type"
        ApiClient.service().postFavorite("/?ct=app&ac=shoucang_add",AppSettings.uid,id,type,t,sign,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    if (response.body()==null) listener.error("收藏失败")
                    response.body()?.let {
                        if (it.code==1){
                            // toString() on a null data yields the text "null", so onSuccess is
                            // still called when the reply has no data.
                            listener.onSuccess(it.data.toString())
                        }else listener.error(it.message)
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("收藏失败")
                }

            })
    }

     /**
      * Paged like getMyOrder. type and page go out, onPage gets data with p and max_p, and a null
      * body, a non-1 code or a transport failure all reach onFailure.
      */
     override fun getMyCollect(type:Int,page:Int, listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postCollect("/?ct=app&ac=mycollect",AppSettings.uid,type,page,t,sign
            , sub,AppSettings.language).enqueue(object:Callback<Codes<Collection>>{
            override fun onResponse(call: Call<Codes<Collection>>, response: Response<Codes<Collection>>) {
                if (response.body()==null) listener.onFailure()
                response.body()?.let {
                    if (it.code==1){
                        // p and max_p come from the reply and may differ from the page that was
                        // requested.
                        listener.onPage(it.data,it.p,it.max_p)
                    }else listener.onFailure()
                }
            }

            override fun onFailure(call: Call<Codes<Collection>>, t: Throwable) {
                listener.onFailure()
            }

        })
    }

    /**
     * Same request shape and sign as addFavorite, sent to the delete endpoint.
     */
    override fun removeFavorite(id: String,type:Int, listener: AccountCallback) {
        val t = TimeHelper.now()
        val sign = ApiClient.sign(AppSettings.uid + t + "<sign-salt>")
        ApiClient.service().postFavoriteDel("/?ct=app&ac=shoucang_del",AppSettings.uid,id,type,t,sign,
            sub,AppSettings.language).enqueue(object:Callback<Code<String>>{
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener.error("取消失败")
                response.body()?.let {
                    if (it.code==1){
                        // On success only onDone is called, with no text, while addFavorite calls
                        // onSuccess with the data.
                        listener.onDone()
                    }else listener.error(it.message)
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("取消失败")
            }
        })
    }
}
