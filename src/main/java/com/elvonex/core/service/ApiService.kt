/*
 * Declares the form-encoded POST requests of the API for Retrofit. Each method takes the request
 * URL as its first argument through @Url and posts its other arguments as form fields named by
 * @Field. It returns a Call that has not run, whose body becomes a Code, Codes or CodeSort wrapper
 * of a bean, or a bare GameBottomDetail. Every call sends member_id, and every call but
 * gameContent also sends language. Every call with uid except game also sends t and sign. Nothing
 * goes out until the caller executes or enqueues the Call, and a Call runs only once.
 */
package com.elvonex.core.service

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeSort
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The Retrofit interface of ApiClient.service(): form posts to a path on the API base.
 */
interface ApiService {

    /**
     * Only login sends user_name; it carries t and sign but no uid, and its answer wraps a String.
     */
    @FormUrlEncoded @POST
    fun postLogin(@Url url: String, @Field("user_name") name: String, @Field("passwd") password: String, @Field("t") t: String,
                  @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * Sends no uid, t or sign; the Int type is posted as its decimal text, so 2 goes out as
     * type=2. postEmailCode below has the same shape for an email address.
     */
    @FormUrlEncoded @POST
    fun postMobileCode(@Url url: String, @Field("phone") phone: String, @Field("type") type: Int,
                       @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * Sends phone, code and sessionid besides the signed fields; code is a String here, while
     * postBindPhone and postBindEmail post it as an Int.
     */
    @FormUrlEncoded @POST
    fun postRemoveMobile(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                         @Field("phone") phone: String, @Field("code") code: String, @Field("sessionid") sessionid: String,
                         @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * Answers with Codes, the list wrapper, of TiedMoney; postSmallSearch and postAddress send the
     * same fields and differ only in url and bean.
     */
    @FormUrlEncoded @POST
    fun postMyBind(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                   @Field("member_id") sub: String?, @Field("language") language: String): Call<Codes<TiedMoney>>

    @FormUrlEncoded @POST
    fun postEmail(@Url url: String, @Field("uid") uid: String, @Field("email") email: String, @Field("t") t: String,
                  @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun postResetPasswd(@Url url: String, @Field("phone") phone: String?, @Field("email") email: String?, @Field("code") code: String,
                        @Field("sessionid") sessionid: String, @Field("passwd") password: String,
                        @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun postSmallSearch(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                        @Field("member_id") sub: String?, @Field("language") language: String): Call<Codes<Small>>

    /**
     * page goes out as p, so type 1 and page 2 put type=1 and p=2 in the form alongside the signed
     * fields.
     */
    @FormUrlEncoded @POST
    fun postMyOrder(@Url url: String, @Field("uid") uid: String, @Field("type") type: Int, @Field("p") page: Int, @Field("t") t: String,
                    @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Codes<PointDetail>>

    @FormUrlEncoded @POST
    fun postBindCode(@Url url: String, @Field("uid") uid: String, @Field("phone") phone: String, @Field("t") t: String,
                     @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun postAddress(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                    @Field("member_id") sub: String?, @Field("language") language: String): Call<Codes<Address>>

    /**
     * Same fields as postAccount plus value, and the same Code<UserInfo> answer.
     */
    @FormUrlEncoded @POST
    fun postValue(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                  @Field("value") value: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<UserInfo>>

    /**
     * The delete answers with the same Codes<Address> type as postAddress, and id is the only
     * field added to the signed set.
     */
    @FormUrlEncoded @POST
    fun postAddressDel(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                       @Field("id") id: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Codes<Address>>

    @FormUrlEncoded @POST
    fun postEmailCode(@Url url: String, @Field("email") email: String, @Field("type") type: Int,
                      @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun postRemoveEmail(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                        @Field("email") email: String, @Field("code") code: String, @Field("sessionid") sessionid: String,
                        @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun postAccount(@Url url: String, @Field("uid") uid: String, @Field("t") t: String, @Field("sign") sign: String,
                    @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<UserInfo>>

    /**
     * code is an Int here, posted in decimal; postBindEmail is the same call with email in place
     * of phone.
     */
    @FormUrlEncoded @POST
    fun postBindPhone(@Url url: String, @Field("uid") uid: String, @Field("phone") phone: String, @Field("sessionid") sessionid: String,
                      @Field("code") code: Int, @Field("t") t: String, @Field("sign") sign: String,
                      @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun postBindEmail(@Url url: String, @Field("uid") uid: String, @Field("email") email: String, @Field("sessionid") sessionid: String,
                      @Field("code") code: Int, @Field("t") t: String, @Field("sign") sign: String,
                      @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * old_passwd, passwd and re_passwd are passed through as given; nothing here compares the two
     * new values.
     */
    @FormUrlEncoded @POST
    fun editPasswd(@Url url: String, @Field("uid") uid: String, @Field("old_passwd") oldPassword: String, @Field("passwd") password: String,
                   @Field("re_passwd") rePassword: String, @Field("t") t: String, @Field("sign") sign: String,
                   @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * postFavorite and postFavoriteDel post identical fields, so only url tells them apart.
     */
    @FormUrlEncoded @POST
    fun postFavorite(@Url url: String, @Field("uid") uid: String, @Field("id") id: String, @Field("type") type: Int, @Field("t") t: String,
                     @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * Pages through Collection beans with p, in the same shape as postMyOrder.
     */
    @FormUrlEncoded @POST
    fun postCollect(@Url url: String, @Field("uid") uid: String, @Field("type") type: Int, @Field("p") page: Int, @Field("t") t: String,
                    @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Codes<Collection>>

    @FormUrlEncoded @POST
    fun postFavoriteDel(@Url url: String, @Field("uid") uid: String, @Field("id") id: String, @Field("type") type: Int, @Field("t") t: String,
                        @Field("sign") sign: String, @Field("member_id") sub: String?, @Field("language") language: String): Call<Code<String>>

    /**
     * From here on member_id is a non-null String and is always sent, whereas the nullable sub of
     * the calls above is left out when null. Of these calls only giftCode carries t and sign.
     */
    @FormUrlEncoded @POST
    fun gameDetail(@Url url: String, @Field("gid") gid: String, @Field("member_id") sub: String, @Field("language") language: String): Call<Code<GameDetail>>

    @FormUrlEncoded @POST
    fun dealList(@Url url: String, @Field("gid") gid: String, @Field("p") page: Int, @Field("member_id") sub: String,
                 @Field("language") language: String): Call<Codes<Deal>>

    @FormUrlEncoded @POST
    fun sortList(@Url url: String, @Field("member_id") sub: String, @Field("language") language: String): Call<Codes<Sort>>

    /**
     * id is an Int here, while giftCode takes its id as a String.
     */
    @FormUrlEncoded @POST
    fun serverList(@Url url: String, @Field("gid") gid: String, @Field("id") id: Int, @Field("member_id") sub: String,
                   @Field("language") language: String): Call<Codes<Server>>

    @FormUrlEncoded @POST
    fun giftCode(@Url url: String, @Field("uid") uid: String, @Field("id") id: String, @Field("t") t: String, @Field("sign") sign: String,
                 @Field("member_id") sub: String, @Field("language") language: String): Call<Code<String>>

    @FormUrlEncoded @POST
    fun game(@Url url: String, @Field("uid") uid: String, @Field("gid") gid: String, @Field("member_id") sub: String,
             @Field("language") language: String): Call<Code<Game>>

    /**
     * t is an Int in this call, not the String of the signed calls, and no sign goes with it.
     */
    @FormUrlEncoded @POST
    fun rankList(@Url url: String, @Field("t") t: Int, @Field("type") type: Int, @Field("p") page: Int, @Field("member_id") sub: String,
                 @Field("language") language: String): Call<Codes<Game>>

    /**
     * The only call answered with the CodeSort wrapper.
     */
    @FormUrlEncoded @POST
    fun sortGameList(@Url url: String, @Field("type") type: Int, @Field("p") page: Int, @Field("member_id") sub: String,
                     @Field("language") language: String): Call<CodeSort<Game>>

    /**
     * Sends no language and parses the body straight into GameBottomDetail, without a Code
     * wrapper.
     */
    @FormUrlEncoded @POST
    fun gameContent(@Url url: String, @Field("gid") gid: String, @Field("member_id") sub: String): Call<GameBottomDetail>
}
