/*
 * Holds the server endpoint addresses as query strings of the form ct=...&ac=..., where ct names a
 * module and ac an action. Two kinds sit side by side. The const val paths carry only the query
 * and must be joined to a host elsewhere. The val URLs already have a base from ApiConstants in
 * front, either the API base or the web base. Const values are inlined at compile time, while the
 * val values are built once, when the object is first used, from whatever the ApiConstants getters
 * return at that moment.
 */
package com.elvonex.core.api

import com.elvonex.core.config.ApiConstants

/**
 * Reading any non-const property first initializes the whole object. That runs every ApiConstants
 * getter call below, in declaration order. Any setup those getters rely on must therefore be done
 * before the first such read, because the joined strings are never recomputed afterwards.
 */
object UrlPaths {
    // 剩余path部分的放这里

    const val buSignPath = "/?ct=app&ac=bu_sign"
    const val signPath = "/?ct=app&ac=sign"
    /**
     * The three game_info paths differ only in the trailing digit of ac. Each is a separate ac
     * value, and nothing here links them beyond that shared prefix.
     */
    const val gameInfo1Path = "/?ct=app&ac=game_info1"
    const val gameInfo2Path = "/?ct=app&ac=game_info2"
    const val gameInfo3Path = "/?ct=app&ac=game_info3"
    //收藏游戏
    const val shoucangAddPath = "/?ct=app&ac=shoucang_add"
    //取消收藏
    const val shoucangDelPath = "/?ct=app&ac=shoucang_del"
    //签到奖励
    const val getLbPath="/?ct=app&ac=get_lb"
    const val loginPath="/?ct=app&ac=login"

    const val anquanPath="/?ct=app&ac=anquan"
    const val bindPhonePath="/?ct=app&ac=bind_phone"
    const val bindCodePath="/?ct=app&ac=bind_code"
    const val editPasswdPath="/?ct=app&ac=edit_passwd"
    const val bindEmailCodePath="/?ct=app&ac=bind_email_code"
    const val bindEmailPath="/?ct=app&ac=bind_email"
    const val paihangPath="/?ct=app&ac=paihang"
    const val renwuPath="/?ct=app&ac=renwu"
    const val pointPath="/?ct=app&ac=point"
    const val myCollectPath="/?ct=app&ac=mycollect"
    const val tradePath="/?ct=app&ac=trade"
    const val smallSearchPath="/?ct=app&ac=small_search"
    const val tradeAddPath="/?ct=app&ac=trade_add"
    const val myBindPath="/?ct=app&ac=mybind"
    const val myOrderPath="/?ct=app&ac=myorder"
    const val lbPath="/?ct=app&ac=lb"
    const val myLbPath="/?ct=app&ac=mylb"
    const val tradeTrendsPath="/?ct=app&ac=trade_trends"
    const val tradeMyPath="/?ct=app&ac=trade_my"
    const val tradeMyDelPath="/?ct=app&ac=trade_my_del"
    const val tradeBuyPath="/?ct=app&ac=trade_buy"
    const val tradePayPath="/?ct=app&ac=trade_pay"
    const val tradeInfoPath="/?ct=app&ac=trade_info"
    const val emailCodePath="/?ct=app&ac=email_code"
    const val removeMobilePath="/?ct=app&ac=remove_mobile"
    const val removeEmailPath="/?ct=app&ac=remove_email"
    const val rePasswdPath="/?ct=app&ac=re_passwd"
    const val hotSoPath="/?ct=app&ac=hot_so"
    const val searchInfoPath="/?ct=app&ac=search_info"
    const val fenleiPath="/?ct=app&ac=fenlei"
    const val fenleiGamePath="/?ct=app&ac=fenlei_game"
    const val mobileCodePath="/?ct=app&ac=mobile_code"
    const val myAddressPath="/?ct=app&ac=my_address"
    const val accountInfoPath="/?ct=app&ac=account_info"
    const val reInfoPath="/?ct=app&ac=re_info"
    const val addressAddPath="/?ct=app&ac=address_add"
    const val addressDelPath="/?ct=app&ac=address_del"
    const val kfPath="/?ct=app&ac=kf"


    /**
     * Unlike its neighbours, this path uses ct=app2021 instead of ct=app. It is therefore handled
     * under a different module name, even though it is joined the same way.
     */
    const val gameinfoContentPath="/?ct=app2021&ac=gameinfo_content"

    const val mySignPath="/?ct=app&ac=my_sign"

    //攻略视频首页
    val videoUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=video"

    //自增视频点赞
    val videoZanUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=video_zan"

    //自增关注游戏/博主
    val videoGuanzhuUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=video_guanzhu"

    //视频评论列表
    val videoPinglunUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=video_pinglun"

    //视频评论自增点赞
    val videoPinglunZanUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=video_pinglun_zan"

    //视频添加评论
    val videoPinglunAddUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=video_pinglun_add"

    //网页：服务协议
    val agreement1Url = ApiConstants.getWebBaseUrl() + "/?ct=zhanwu&ac=agreement&id=1"

    //网页：隐私政策
    val agreement2Url = ApiConstants.getWebBaseUrl() + "/?ct=zhanwu&ac=agreement&id=2"

    //网页：注册指引查看
    val registerUrl = "https://web.portal.example/?ct=apppermissions&ac=register"

    //小号搜索/最近登录
    val smallSearchUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=small_search"

    //小号登录查看
    val smallLoginUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=small_login"

    //账号安全 基本信息
    val accountUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=account"

    /**
     * This has the same ac as accountUrl above but uses ct=app2022. The two fields reach different
     * modules even though the action name matches.
     */
    val account2022Url = ApiConstants.getApiBaseUrl() + "/?ct=app2022&ac=account"

    //删除小号
    val smallDelUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=small_del"

    //福利列表数据
    val fuliUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=fuli"


    //首页活动数据
    val huodongUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=huodong"

    //配置信息
    val configUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=config"

    //首页信息数据
    val indexUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=index"

    /**
     * These two fields carry the same queries as fenleiGamePath and fenleiPath, but with the API
     * base already in front. With base B, fenleiUrl is B + "/?ct=app&ac=fenlei".
     */
    val fenleiGameUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=fenlei_game"  //游戏分类
    val fenleiUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=fenlei"  //游戏分类

    //游戏预约查看
    val yuyueUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=yuyue"

    //游戏预约
    val yuyueAddUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=yuyue_add"

    //手机号验证登录
    val phoneLoginUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=phone_login"

    /**
     * Several values from here on append "?ct=" with no leading slash, so the base is followed
     * directly by the question mark. With base B this gives B + "?ct=app&ac=username_reg", so any
     * slash before the query has to come from B itself.
     */
    val usernameRegUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=username_reg"


    //app 一键登录
    val appLoginUrl = ApiConstants.getWebBaseUrl() + "?ct=wap2024&ac=app_login"

    //获取验证码 2
    val mobileCodeV2Url = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mobile_codev2"


    /**
     * This one is built on the web base rather than the API base, and it uses the module name
     * ct=sample.
     */
    val getNumberTokenUrl = ApiConstants.getWebBaseUrl() + "/?ct=sample&ac=get_number_token"




    //押金商城
    val mallUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mall"
    //押金商城订单
    val mallOrderUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mall_order"

    //装分货币
    val myCouponUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mycoupon"

    //资产余额
    val myAssetsUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=myassets"

    //vip信息
    val getMemberUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=get_member"

    //我的评论列表 分页
    val myPinglunUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mypinglun"


    val getUserLoginNewUrl = ApiConstants.getWebBaseUrl() + "?ct=app&ac=get_user_loginnew"

    //删除我的评论
    val myPinglunDelUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mypinglun_del"

    //我的领取区
    val myLbUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mylb"


    //删除领取
    val myLbDelUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=mylb_del"

     //消息
    val newMessageUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=new_message"
    val messageUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=message"
    val messageReadUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=message_read"
    val messageDelUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=message_del"



    //游戏领取区
    val lbUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=lb"

    /**
     * This has the same query as fenleiGameUrl but uses the web base and no slash. With API base A
     * and web base W, the two fields are A + "/?ct=app&ac=fenlei_game" and W +
     * "?ct=app&ac=fenlei_game".
     */
    val smallFenleiGameUrl = ApiConstants.getWebBaseUrl() + "?ct=app&ac=fenlei_game"


    val gameLbUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=game_lb"

    //游戏评论
    val gamePinglunUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=game_pinglun"


    val inviteUrl = ApiConstants.getApiBaseUrl() + "?ct=app&ac=invite"


    //商品详情
    val mallInfoUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=mall_info"

    /**
     * Like mallInfoUrl just above, this joins the web base with a leading slash, unlike the
     * API-base fields around it.
     */
    val addressEditUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=address_edit"

    //签到内容
    val signContentUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=sign_content"

    //coupons可用点券用于折扣
    val couponsUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=coupons"

    //领取
    val getCouponsUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=get_coupons"


    //2022
    //福利列表数据
    val fuliApp2022Url = ApiConstants.getApiBaseUrl() + "/?ct=app2022&ac=fuli"

    //任务列表数据
    val renwuApp2022Url = ApiConstants.getApiBaseUrl() + "/?ct=app2022&ac=renwu"

    /**
     * This is the only ct=app field in this stretch. The ct=app2022 fields before and after it
     * come from a different module.
     */
    val takeJiangliUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=take_jiangli"  //自增补签


    val growthRoadUrl = ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=growth_road"  //成长之路


    val chaojiCardUrl = ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=chaoji_card"  //超级卡

    val shengqiankaBuyUrl = ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=shengqianka_buy"  //购买幸运月卡

    val lingquCouponUrl = ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=lingqu_coupon"  //任务红利领取


    //游戏新闻详情页
    val aznewsInfoUrl = ApiConstants.getWebBaseUrl() + "/?ct=aznews&ac=info&az=1&id="

    /**
     * This carries only the ct parameter and has no ac, so the whole query is just the module
     * name.
     */
    val azwxloginUrl = ApiConstants.getWebBaseUrl() + "/?ct=azwxlogin"


    val contactUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=contact"

    val appActiveUrl = ApiConstants.getWebBaseUrl() + "/?ct=ad&ac=app_active"   //开屏广告
    /**
     * These three neighbouring fields all use the web base with a slash before the query. Their
     * trailing notes repeat the query text after the Chinese label.
     */
    val isupdateUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=isupdate"   //更新新版本检测?ct=app&ac=isupdate
    val welcomeUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=welcome"   //启动?ct=app&ac=welcome

    /**
     * This uses the ct=wap2024 module on the web base, the same module name as appLoginUrl. That
     * field, however, has no slash before the query.
     */
    val searchSameGameUrl = ApiConstants.getWebBaseUrl() + "/?ct=wap2024&ac=search_same_game"



    //游戏详情。

    val gameInfoUrl = "/?ct=app&ac=game_info"



    /**
     * downloadInfoUrl and mallBuyUrl both use the web base. mallInfoUrl, the mall detail endpoint,
     * also uses the web base, whereas mallUrl and mallOrderUrl use the API base.
     */
    val downloadInfoUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=download_info"   //游戏介绍
    val mallBuyUrl = ApiConstants.getWebBaseUrl() + "/?ct=app&ac=mall_buy"

    //手机号登录
    val mobileLoginUrl =  ApiConstants.getWebBaseUrl() + "?ct=app&ac=mobile_login"

    //密码登录
    val setpasswdUrl =  ApiConstants.getWebBaseUrl() + "?ct=app&ac=setpasswd"


    /**
     * isRegUrl and phoneBoundUrl use the API base with no slash. The two login-related fields just
     * above use the web base instead.
     */
    val isRegUrl =  ApiConstants.getApiBaseUrl() + "?ct=app&ac=is_reg"
    val phoneBoundUrl =  ApiConstants.getApiBaseUrl() + "?ct=app&ac=phone_bound"



    /**
     * These three upload and device fields share the web base. uploadApp2021Url differs from
     * uploadUrl only in ct=app2021 instead of ct=app.
     */
    val uploadUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app&ac=upload"

    val deviceInfoUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app&ac=device_info"

    val uploadApp2021Url =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=upload"

    val countryNumUrl = ApiConstants.getApiBaseUrl() + "/?ct=app&ac=country_num"

    //账号套餐列表

    val boxListUrl =  ApiConstants.getWebBaseUrl() + "/?ct=box&ac=getBoxList"


    /**
     * These four fields form one group under ct=app2021 on the web base. pllist and pllistson
     * differ only in the suffix of ac, and the trailing notes mark them as second- and third-level
     * comment lists.
     */
    val gameinfoTopUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=gameinfo_top"   //游戏详情顶部
    val gameinfoPinglunUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=gameinfo_pinglun"  //游戏评论
    val gameinfoPllistUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=gameinfo_pllist"  //二级评论
    val gameinfoPllistsonUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=gameinfo_pllistson"  //三级评论列表



    /**
     * The like and delete actions for comments stay in the same ct=app2021 module on the web base
     * as the gameinfo group above.
     */
    val pinglunZanUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=pinglun_zan"
    val dellPinglunUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app2021&ac=dell_pinglun"

    val tradeConfigUrl =  ApiConstants.getWebBaseUrl() + "/?ct=app&ac=trade_config"


    //会员

    val vipUrl =  ApiConstants.getApiBaseUrl() + "/?ct=vip"
    /**
     * vipUrl, just above, carries only ct=vip. This field and the three after it add an ac under
     * that same module on the API base, joined with a leading slash.
     */
    val vipQuanyiUrl =  ApiConstants.getApiBaseUrl() + "/?ct=vip&ac=quanyi"
    val vipFuliUrl =  ApiConstants.getApiBaseUrl() + "/?ct=vip&ac=fuli"
    val fuliInfoUrl =  ApiConstants.getApiBaseUrl() + "/?ct=vip&ac=fuli_info"
    val fuliGetUrl =  ApiConstants.getApiBaseUrl() + "/?ct=vip&ac=fuli_get"


    val indexConfigUrl =  ApiConstants.getApiBaseUrl() + "/?ct=app2023&ac=index_config"  //首页配置

    /**
     * app2022Url and app2023Url hold only the module parameter and no ac. A request through either
     * one reaches the module with no action unless the caller adds more to the string.
     */
    val app2022Url =  ApiConstants.getApiBaseUrl() + "/?ct=app2022"


    val app2023Url =  ApiConstants.getApiBaseUrl() + "/?ct=app2023"

    val dongtaiQunUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=qun"


    /**
     * The dongtai fields all use the API base with a slash. dongtaiUrl has no ac, while each
     * following field adds its own action under ct=dongtai.
     */
    val dongtaiUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai"  //动态
    val dongtaiGamesUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=games"  //游戏合集
    val dongtaiAddUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=add"  //动态添加
    val dongtaiZanUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=zan"  //动态点赞
    val dongtaiPinglunUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=pinglun"  //动态评论
    val dongtaiZipinglunUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=zipinglun"  //动态二级
    val dongtaiPinglunAddUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=pinglun_add"  //动态添加评论

    val dongtaiInfoUrl =  ApiConstants.getApiBaseUrl() + "/?ct=dongtai&ac=info"  //动态详情


    val zhiboConfigUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=config"  //直播配置
    val zhiboLoginUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=login"  //直播登录

    /**
     * zhiboUrl has no ac, as with the other module-only fields. zhiboInfoUrl and the other zhibo
     * fields add their own ac values.
     */
    val zhiboUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo"  //直播列表
    val zhiboInfoUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=info"  //直播详情


    val giftUrl =  ApiConstants.getApiBaseUrl() + "/?ct=gift"  //礼物列表

    val giftGiveUrl =  ApiConstants.getApiBaseUrl() + "/?ct=gift&ac=give"  //送礼


    /**
     * Here zuan is used as both the ct and the ac value, giving the query ct=zuan&ac=zuan.
     */
    val zuanUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zuan&ac=zuan"  //赚赚

    val zhiboPaihangUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=paihang"  //直播排行
    val paihangConfigUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=paihang_config"  //直播排行配置


    val zhiboShoucangUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=shoucang"  //直播收藏
    val myShoucangUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zhibo&ac=myshoucang"

    val zuanWalletUrl =  ApiConstants.getApiBaseUrl() + "/?ct=zuan&ac=wallet"  //钱包



    /**
     * This shares ac=trade with tradePath but uses ct=app2022 and the API base without a slash. It
     * is therefore not the same address as that path joined to the same base.
     */
    val tradeUrl =  ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=trade"  //二手交易列表

    val friendUrl =  ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=friend"  //好友列表



    /**
     * These three renwu fields use the web base under ct=wap with no slash. renwuPath and
     * renwuApp2022Url instead go to the app and app2022 modules.
     */
    val renwuGetUrl =  ApiConstants.getWebBaseUrl() + "?ct=wap&ac=renwu_get"
    val renwuJiangliUrl =  ApiConstants.getWebBaseUrl() + "?ct=wap&ac=renwu_jiangli"
    val renwuListUrl =  ApiConstants.getWebBaseUrl() + "?ct=wap&ac=renwu_list"

    /**
     * The shequ fields from here on all use the API base without a slash, so each one is the base
     * followed directly by "?ct=shequ&ac=...".
     */
    val shequListsUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=lists"
    val shequGuanzhuUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=guanzhu"   //关注列表

    val shequIndexUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=index" //首页
    val shequNewsUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=news"  //帖子列表
    val shequDelUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=del"  // 删除帖子

    val shequNewsInfoUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=news_info"  //帖子详情
    val shequPinglunUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=pinglun"  //帖子评论列表

    val shequAddUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=add"   //发布
    val shequGoodUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=good"   //点赞帖子
    val shequPinglunAddUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=pinglun_add"    //添加评论

    val shequMyHuifuUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=my_huifu"    //我的回复
    val shequMyUrl =  ApiConstants.getApiBaseUrl() + "?ct=shequ&ac=my"    //个人帖子管理


    /**
     * The last field returns to the ct=app2022 module on the API base, again with no slash before
     * the query.
     */
    val qunTuijianUrl =  ApiConstants.getApiBaseUrl() + "?ct=app2022&ac=qun_tuijian"    //群聊推荐


}
