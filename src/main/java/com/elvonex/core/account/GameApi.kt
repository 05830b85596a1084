/*
 * Wraps the game-related server calls behind GameApiService in two styles. The overridden methods
 * and getGameContent enqueue Retrofit calls from ApiClient.service() and report through an
 * AccountCallback. The comment, top-detail and trade-config methods launch RxHttp requests in a
 * new RxLifeScope and answer a plain lambda. Every request reads gid, sub, language or uid from
 * AppSettings when it is built, so those settings must be set before any call. An envelope code of
 * 1 is the only success case. The delete, like, publish, gift-code and trade-config requests also
 * carry a time value and a sign made from uid plus that time.
 */
package com.elvonex.core.account

import android.app.Activity
import android.widget.Toast
import com.elvonex.atools.util.TimeHelper
import com.elvonex.core.ApiClient
import com.elvonex.core.api.AppSettings.gid
import com.elvonex.core.api.AppSettings.language
import com.elvonex.core.api.AppSettings.sub
import com.elvonex.core.api.AppSettings.uid
import com.elvonex.core.api.UrlPaths
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeSort
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameTopDetail
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.TradeConfig
import com.elvonex.core.listener.AccountCallback
import com.elvonex.core.service.GameApiService
import com.rxlife.coroutine.RxLifeScope
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.toParser
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GameApi : GameApiService {
    override fun getHotGames(listener: AccountCallback) {
        
        // The query sends gid, sub and language, and the body is a Code envelope whose data is a
        // single GameDetail.
        ApiClient.service().gameDetail("/?ct=app&ac=game_info1", gid, sub, language).enqueue(object : Callback<Code<GameDetail>> {
            override fun onResponse(call: Call<Code<GameDetail>>, response: Response<Code<GameDetail>>) {
                // Retrofit also delivers an HTTP error status through onResponse with a null body,
                // so that case and a missing body both give the fixed error here; the let below is
                // then skipped, and the listener hears only once.
                if (response.body()==null){
                    listener.error("查询失败")
                }
                response.body()?.let {
                    if (it.code==1){
                        // Code 1 with null data still counts as an error and passes the server
                        // message, so success always receives a non-null GameDetail.
                        if (null==it.data)listener.error(it.message)
                        it.data?.let { it1 -> listener.success(it1) }
                    }else{
                        listener.error(it.message)
                    }
                }

            }

            // A transport failure reports the same error as a missing body.
            override fun onFailure(call: Call<Code<GameDetail>>, t: Throwable) {
                listener.error("查询失败")
            }

        })
    }



    override fun getNewGames(page: Int, listener: AccountCallback) {
        // The page is sent between gid and sub; failed() takes no message, so the listener learns
        // only that loading stopped.
        ApiClient.service().dealList("/?ct=app&ac=game_info3", gid,page, sub, language).enqueue(object : Callback<Codes<Deal>> {
            override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
                if (response.body()==null){
                    listener.failed()
                }
                response.body()?.let {
                    if (it.code==1){
                        // data, p and max_p pass straight through to pageSuccess, so any paging
                        // logic lives in the listener.
                        listener.pageSuccess(it.data, it.p, it.max_p)
                    }else{
                        listener.failed()
                    }
                }

            }

            override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                listener.failed()
            }

        })
    }

    override fun getCategories(listener: AccountCallback) {
        // The category list is requested with only sub and language, with no gid or uid.
        ApiClient.service().sortList("/?ct=app&ac=fenlei", sub, language).enqueue(object : Callback<Codes<Sort>> {
            override fun onResponse(call: Call<Codes<Sort>>, response: Response<Codes<Sort>>) {
                if (response.body()==null) listener.error("查询失败")
                response.body()?.let {
                    if (it.code==1){
                        listener.success(it.data)
                    }else{
                        listener.error(it.message)
                    }
                }

            }

            override fun onFailure(call: Call<Codes<Sort>>, t: Throwable) {
                listener.error("查询失败")
            }

        })
    }

    override fun getGameInfoById(id: Int, listener: AccountCallback) {
        // Fetches a paged Codes<Server> list for gid and the given id and reports it through
        // pageSuccess, or through failed() on any error.
        ApiClient.service().serverList("/?ct=app&ac=game_info2", gid,id , sub ,language).enqueue(object : Callback<Codes<Server>> {
            override fun onResponse(call: Call<Codes<Server>>, response: Response<Codes<Server>>) {
                if (response.body()==null) listener.failed()
                response.body()?.let {
                    if (it.code==1){
                        listener.pageSuccess(it.data, it.p, it.max_p)
                    }else{
                        listener.failed()
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
                listener.failed()
            }

        })
    }

    override fun getGiftCode(id: String, listener: AccountCallback) {
        // t is read once, so the value sent as the t parameter and the value inside the sign are
        // the same.
        val t = TimeHelper.now()
        // The sign covers only uid and t, so id, sub and language are sent unsigned.
        val sign = ApiClient.sign(uid+t+"SIGN_SALT")
        ApiClient.service().giftCode("/?ct=app&ac=get_lb", uid,id ,t,sign,sub,language).enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body()==null) listener.error("领取失败")
                response.body()?.let {
                    if (it.code==1){
                        // A code-1 reply with no data still reaches success, with a fixed fallback
                        // text in place of a gift code, so success always gets a String.
                        listener.success(it.data?:"未生成礼包码,请重新领取")
                    }else{
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("领取失败")
            }

        })
    }

    override fun getAdGames(listener: AccountCallback) {
        // Uses the shared UrlPaths.gameInfoUrl and sends uid as well as gid.
        ApiClient.service().game(UrlPaths.gameInfoUrl, uid,gid, sub ,language).enqueue(object : Callback<Code<Game>> {
            override fun onResponse(call: Call<Code<Game>>, response: Response<Code<Game>>) {
                if (response.body()==null){
                    listener.error("查询失败")
                }
                response.body()?.let {
                    if (it.code==1){
                        // Unlike getHotGames, code 1 with null data here calls failed() instead of
                        // error(message).
                        if (null==it.data)listener.failed()
                        it.data?.let { it1 -> listener.success(it1) }
                    }else{
                        listener.error(it.message)
                    }
                }

            }

            override fun onFailure(call: Call<Code<Game>>, t: Throwable) {
                listener.error("查询失败")
            }

        })
    }

    override fun getRankGames(t: Int, type: Int, page: Int, listener: AccountCallback) {
        // t and type are sent as given; inside onFailure below, the name t refers to the
        // Throwable, which shadows this Int.
        ApiClient.service().rankList("/?ct=app&ac=paihang", t ,type, page ,sub,language).enqueue(object : Callback<Codes<Game>> {
            override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
                if (response.body()==null){
                    listener.error("查询失败")
                }
                response.body()?.let {
                    if (it.code==1){
                        listener.pageSuccess(it.data, it.p, it.max_p)
                    }else{
                        listener.error(it.message)
                    }
                }

            }

            override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
                listener.error("查询失败")
            }

        })
    }

    override fun getCategoryGames(type: Int, page: Int, listener: AccountCallback) {
        ApiClient.service().sortGameList("/?ct=app&ac=fenlei_game", type, page, sub ,language).enqueue(object : Callback<CodeSort<Game>> {
            override fun onResponse(call: Call<CodeSort<Game>>, response: Response<CodeSort<Game>>) {
                if (response.body()==null) listener.error("查询失败")
                response.body()?.let {
                    if (it.code==1){
                            // pageSuccess receives the whole CodeSort body rather than a data
                            // field, along with p and max_p, so the listener reads the list from
                            // the envelope itself.
                            listener.pageSuccess(it,it.p,it.max_p)
                    }else{
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<CodeSort<Game>>, t: Throwable) {
                listener.error("查询失败")
            }

        })
    }

    /**
     *  删除评论
     **/
    fun deleteComment(id : String, listener: (Boolean) -> Unit){
        // time is read before the coroutine starts, so the sent t and the signed uid+time share
        // one value fixed at call time.
        val time = ApiClient.time()
        RxLifeScope().launch {
            val deleteCommentParser = deleteCommentParser()
            val request = RxHttp.get(UrlPaths.dellPinglunUrl)
                .add("uid", uid)
                .add("id", id)
                .add("member_id", sub)
                .add("t", time)
                .add("sign",ApiClient.httpSign(uid+time))
                .toParser(deleteCommentParser)
            // awaitResult runs deleteCommentCallback on a parsed reply, which maps code 1 to true;
            // onFailure covers network or parse errors by reporting false.
            request.awaitResult(deleteCommentCallback(listener)).onFailure {
                listener(false)
                "getPingLun: ${it.localizedMessage}"
            }
        }
    }

    /**
     *  获取游戏信息内容
     **/
    fun getGameContent(listener: AccountCallback) {
        // The response type is GameBottomDetail itself, not a Code envelope, so on code 1 the
        // whole body goes to success.
        ApiClient.service().gameContent("/?ct=app2021&ac=gameinfo_content", gid, sub).enqueue(object : Callback<GameBottomDetail> {
            override fun onResponse(call: Call<GameBottomDetail>, response: Response<GameBottomDetail>) {
                if (response.body()==null){
                    listener.error("查询失败")
                }
                response.body()?.let {
                    if (it.code==1){
                        listener.success(it)
                    }else{
                        listener.error(it.message)
                    }
                }

            }

            override fun onFailure(call: Call<GameBottomDetail>, t: Throwable) {
                listener.error("查询失败")
            }

        })
    }

    /**
     *  获取回复列表
     **/
    fun getCommentReplies(id : String, pid : String="0", listener: (ArrayList<Pinglun>?) -> Unit){
        // pid, which defaults to "0", is sent along with id; unlike delete and like, this read
        // carries no t or sign.
        RxLifeScope().launch {
            //2、包装处理请求回来的数据结构
            val commentChildListParser = commentChildListParser()
            //1、包装请求
            val request = RxHttp.get(UrlPaths.gameinfoPllistsonUrl)
                .add("uid", uid)
                .add("id", id)
                .add("member_id", sub)
                .add("pid",pid)
                .toParser(commentChildListParser)
            // A non-1 code (through commentChildListCallback) and a request failure both give the
            // listener null, so null stands for either case.
            request.awaitResult(commentChildListCallback(listener)).onFailure {
                listener(null)
                "getPingLun: ${it.localizedMessage}"
            }
        }
    }

    /**
     *  获取游戏顶部的数据
     **/
    fun getGameTopDetail(id : String?, listener: (GameTopDetail) -> Unit){
        RxLifeScope().launch {
            val gameTopDetailParser = gameTopDetailParser()
            val request = RxHttp.get(UrlPaths.gameinfoTopUrl)
                .add("id", id)
                .add("member_id", sub)
                .add("uid", uid)
                .toParser(gameTopDetailParser)
            // With no onFailure here, the listener runs only on code 1 with data; a request error
            // or any other code leaves it uncalled.
            request.awaitResult(gameTopDetailCallback(listener))
        }
    }

    /**
     *  获取游戏信息的评论列表
     **/
    fun getCommentList(listener: (ArrayList<Pinglun>?) -> Unit){
        // Comments are listed for the current AppSettings gid, not for a passed id.
        RxLifeScope().launch {
            //2、包装处理请求回来的数据结构
            val commentListParser = commentListParser()
            //1、包装请求
            val request = RxHttp.get(UrlPaths.gameinfoPllistUrl)
                .add("uid", uid)
                .add("id", gid)
                .add("member_id", sub)
                .toParser(commentListParser)
            request.awaitResult(commentListCallback(listener)).onFailure {
                listener(null)
                "getPingLun: ${it.localizedMessage}"
            }
        }
    }

    /**
     *  获取交易的配置
     **/
    fun getTradeConfig(listener: (TradeConfig?) -> Unit){
        RxLifeScope().launch {
            // The time is read once and passed in, so the same value feeds both the t parameter
            // and the sign.
            tradeConfigRequestCoroutine(ApiClient.time(), listener)
        }
    }


    private suspend fun tradeConfigRequestCoroutine(t : String, listener: (TradeConfig?) -> Unit){
        //2、包装处理请求回来的数据结构
        val tradeConfigParser = tradeConfigParser()
        //1、包装请求
        val request = RxHttp.get(UrlPaths.tradeConfigUrl)
            .add("uid", uid)
            .add("member_id", sub)
            .add("t", t)
            .add("sign",ApiClient.httpSign(uid+t))
            .toParser(tradeConfigParser)
        // Failure passes null, which is the same value tradeConfigCallback gives for a non-1 code.
        request.awaitResult(tradeConfigCallback(listener)).onFailure {
            listener(null)
        }
    }

    /**
     *  点赞评论
     **/
    fun likeComment(id : String, listener: (Boolean) -> Unit){
        // Uses the same signed-time pattern as deleteComment; the reply is read only for its code.
        val time = ApiClient.time()
        RxLifeScope().launch {
            //2、包装处理请求回来的数据结构
            val likeCommentParser = likeCommentParser()
            //1、包装请求
            val request = RxHttp.get(UrlPaths.pinglunZanUrl)
                .add("uid", uid)
                .add("id", id)
                .add("member_id", sub)
                .add("t", time)
                .add("sign",ApiClient.httpSign(uid+time))
                .toParser(likeCommentParser)
            request.awaitResult(likeCommentCallback(listener)).onFailure {
                listener(false)
                "getPingLun: ${it.localizedMessage}"
            }
        }
    }

    /**
     *  发表评论
     **/
    fun publishComment(activity: Activity, id : String, images: ArrayList<String>?, video : String?, content : String, point : String, pid : String?="0", ppid : String?="0", type : Int?, pinglun : Pinglun?, listener: (Boolean) -> Unit){
        val time = ApiClient.time()
        RxLifeScope().launch {
            //2、包装处理请求回来的数据结构
            val publishCommentParser = publishCommentParser()
            //1、包装请求
            val request = RxHttp.get(UrlPaths.gameinfoPinglunUrl)
                .add("uid", uid)
                .add("t", time)
                .add("sign",ApiClient.httpSign(uid+time))
                .add("id", id)
                .add("content", content)
                .add("member_id", sub)
                .add("video",video)
                .add("images",images)
                .add("point",point)
                .add("pid",pid)
                .add("ppid",ppid)
                .toParser(publishCommentParser)
            // A parsed reply of any code shows the server message as a toast and then reports code
            // == 1; a failed request reports false and then shows a fixed message through
            // ApiClient.showMessage.
            request.awaitResult(publishCommentCallback(listener, type, activity)).onFailure {
                listener(false)
                ApiClient.showMessage("发表评论失败")
            }
        }
    }

    // Parsers keep each response type at runtime; callbacks turn the parsed response into what
    // the listener takes.
    private fun deleteCommentParser() = object : SimpleParser<Code<String>>() {}
    /**
     * A delete counts as done only when the envelope code is 1; its String data is ignored.
     */
    private fun deleteCommentCallback(listener: (Boolean) -> Unit): (Code<String>) -> Unit = { listener(it.code == 1) }

    private fun commentChildListParser() = object : SimpleParser<Codes<Pinglun>>() {}
    /**
     * Has the same shape as commentListCallback: code 1 forwards data, which may itself be null,
     * and any other code forwards null.
     */
    private fun commentChildListCallback(listener: (ArrayList<Pinglun>?) -> Unit): (Codes<Pinglun>) -> Unit =
        { listener(if (it.code == 1) it.data else null) }

    private fun gameTopDetailParser() = object : SimpleParser<Code<GameTopDetail>>() {}
    /**
     * let(listener) runs only for non-null data, so a GameTopDetail reaches the listener only when
     * it is non-null.
     */
    private fun gameTopDetailCallback(listener: (GameTopDetail) -> Unit): (Code<GameTopDetail>) -> Unit =
        { if (it.code == 1) it.data?.let(listener) }

    private fun commentListParser() = object : SimpleParser<Codes<Pinglun>>() {}
    private fun commentListCallback(listener: (ArrayList<Pinglun>?) -> Unit): (Codes<Pinglun>) -> Unit =
        { listener(if (it.code == 1) it.data else null) }

    private fun tradeConfigParser() = object : SimpleParser<Code<TradeConfig>>() {}
    private fun tradeConfigCallback(listener: (TradeConfig?) -> Unit): (Code<TradeConfig>) -> Unit =
        { listener(if (it.code == 1) it.data else null) }

    private fun likeCommentParser() = object : SimpleParser<Code<String>>() {}
    private fun likeCommentCallback(listener: (Boolean) -> Unit): (Code<String>) -> Unit = { listener(it.code == 1) }

    private fun publishCommentParser() = object : SimpleParser<Code<String>>() {}
    /**
     * The toast is posted through runOnUiThread so it shows on the UI thread whichever thread runs
     * this callback; the listener is then called on the current thread right after posting.
     */
    private fun publishCommentCallback(listener: (Boolean) -> Unit, type: Int?, activity: Activity): (Code<String>) -> Unit = {
        activity.runOnUiThread { Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show() }
        listener(it.code == 1)
    }
}
