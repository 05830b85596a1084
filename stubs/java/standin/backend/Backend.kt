// Stand-in for the app's backend, which can't be had: a small loopback HTTP server (the JDK's
// com.sun.net.httpserver and Gson) that routes on the query fields ct and ac only, whatever the path,
// reads fields from the query, url-encoded forms and multipart bodies alike, and computes each answer
// from the request and its own memory (accounts, codes, addresses, favourites, comments, claims,
// orders, sign-ins) or from the small catalogue in stubs/resources/backend/catalogue.json, paged by p.
// Answers: {"code":1,"message":...,"data":...}, pages add p and max_p; a refusal is code 0 with a
// message. Signed calls are checked the way com.elvonex.core.ApiClient builds the sign. Sent SMS and
// email codes land in `outbox` (the stand-in's phone and mail box), keyed by number or address.
package standin.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Base64
import kotlin.random.Random

class Refused(message: String) : Exception(message)

class Req(val f: Map<String, String>, val files: Map<String, ByteArray>, val host: String) {
    operator fun get(k: String) = f[k]?.takeIf { it.isNotBlank() } ?: throw Refused("缺少参数$k")
    fun opt(k: String) = f[k] ?: ""
    val p get() = opt("p").toIntOrNull()?.coerceAtLeast(1) ?: 1
}

class User(val uid: String, var name: String, var passwd: String, var phone: String = "") {
    var email = ""; var realName = ""; var openid = ""; var lastLogin = ""
    val addresses = mutableListOf<MutableMap<String, String>>()
    val favourites = mutableListOf<Map<String, Any>>()
    val claims = mutableListOf<Map<String, String>>()     // gift and weal codes claimed
    val done = mutableSetOf<String>()                     // "kind:id" of tasks and rewards taken, "sign:date" of sign-ins
    val gold = mutableListOf<Map<String, String>>()       // gold record
    val orders = mutableListOf<Map<String, String>>()     // unpaid pay orders
    val read = mutableSetOf<String>()                     // notices listed
    fun info() = mapOf("uid" to uid, "userName" to name, "mobile" to phone, "email" to email,
        "realName" to realName, "gold" to gold.sumOf { it["gold"]!!.toInt() })
}

class Backend(port: Int = 0) {
    private val gson = Gson()
    private val cat: JsonObject = javaClass.getResourceAsStream("/backend/catalogue.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val users = LinkedHashMap<String, User>()
    private val codes = HashMap<String, Pair<String, String>>()   // sessionid -> (to, code)
    private val tokens = HashMap<String, String>()                // one-key token -> uid
    private val comments = mutableListOf<MutableMap<String, Any>>()
    private val likes = HashMap<String, MutableSet<String>>()     // comment id -> uids
    private val activated = mutableSetOf<String>()
    private var next = 1000
    val outbox = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    init {
        server.createContext("/") { ex -> answer(ex) }
        server.start()
    }

    private fun id() = (next++).toString()
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray())
        .joinToString("") { "%02x".format(it) }
    private fun list(name: String) = cat.getAsJsonArray(name).map { it.asJsonObject }
    private fun item(name: String, id: String) = list(name).find { it["id"].asString == id }
        ?: throw Refused("内容不存在")

    private fun ok(data: Any?, message: String = "成功") =
        linkedMapOf("code" to 1, "message" to message, "data" to data)
    private fun page(r: Req, all: List<Any>, size: Int = 3): Map<String, Any?> {
        val max = maxOf(1, (all.size + size - 1) / size)
        return ok(all.drop((r.p - 1) * size).take(size)) + mapOf("p" to r.p, "max_p" to max)
    }
    private fun whole(all: List<Any>) = ok(all) + mapOf("p" to 1, "max_p" to 1)

    // Signs as ApiClient builds them: UT = uid+t+"<sign-salt>", U = uid+"<sign-salt>",
    // B = uid+t+StorageDir.key(), G = uid+t+"SIGN_SALT"; a route lists the forms its callers send.
    private fun Req.user(vararg signs: String): User {
        val uid = this["uid"]
        if (signs.isNotEmpty()) {
            val sent = this["sign"]
            val t = opt("t")
            val forms = mapOf("UT" to uid + t + "<sign-salt>", "U" to "$uid<sign-salt>",
                "B" to uid + t + "<bind-sign-salt>", "G" to uid + t + "SIGN_SALT")
            if (signs.none { md5(forms[it]!!) == sent }) throw Refused("签名错误")
        }
        return users[uid] ?: users[tokens[uid]] ?: throw Refused("用户不存在")
    }
    private fun Req.signed(s: String) { if (md5(s) != this["sign"]) throw Refused("签名错误") }

    private fun send(to: String): Map<String, Any?> {
        val sid = md5(to + Random.nextLong()).take(16)
        val code = Random.nextInt(100000, 1000000).toString()
        codes[sid] = to to code
        outbox[to] = code
        return ok(sid, "验证码已发送")
    }
    private fun Req.checkCode(to: String) {
        val (dest, code) = codes[this["sessionid"]] ?: throw Refused("请先获取验证码")
        if (dest != to || code != this["code"]) throw Refused("验证码错误")
        codes.remove(this["sessionid"])
    }
    private fun register(name: String, passwd: String, phone: String = ""): User {
        if (users.values.any { it.name == name }) throw Refused("用户名已存在")
        return User(id(), name, passwd, phone).also { users[it.uid] = it }
    }
    private fun login(u: User, message: String = "登录成功"): Map<String, Any?> {
        u.lastLogin = (System.currentTimeMillis() / 1000).toString()
        return ok(u.uid, message) + mapOf("uid" to u.uid, "userName" to u.name)
    }
    private fun byName(name: String) = users.values.find { it.name == name || it.phone == name }
    private fun game(id: String) = item("games", id)
    private fun claim(u: User, kind: String, id: String, name: String): String {
        if (!u.done.add("$kind:$id")) throw Refused("已领取过了")
        val code = md5(u.uid + kind + id + Random.nextLong()).take(10).uppercase()
        u.claims += mapOf("id" to id, "name" to name, "code" to code, "type" to kind)
        return code
    }
    private fun reward(u: User, kind: String, it: JsonObject): Map<String, Any?> {
        if (!u.done.add("$kind:${it["id"].asString}")) throw Refused("已领取过了")
        u.gold += mapOf("id" to id(), "title" to it["title"].asString, "gold" to it["gold"].asString)
        return ok(it["gold"].asString, "领取成功")
    }
    private fun comment(c: Map<String, Any>) = c + mapOf("zan" to (likes[c["id"]]?.size ?: 0),
        "replies" to comments.count { it["pid"] == c["id"] })

    private val routes: Map<String, (Req) -> Map<String, Any?>> = mapOf(
        // accounts, codes and passwords
        "app/login" to { r ->
            if (r.opt("do") != "1") r.signed(r["user_name"] + r["passwd"] + r["t"] + "<login-sign-salt>")
            val u = byName(r["user_name"])?.takeIf { it.passwd == r["passwd"] }
                ?: throw Refused("用户名或密码错误")
            login(u)
        },
        "app/username_reg" to { r ->
            r.signed(r["user_name"] + r["passwd"] + "<sign-salt>")
            login(register(r["user_name"], r["passwd"]), "注册成功")
        },
        "app/mobile_codev2" to { r -> send(r["phone"]).let { it + ("data" to mapOf("sessionid" to it["data"])) } },
        "app/mobile_code" to { r -> send(r["phone"]) },
        "app/email_code" to { r -> send(r["email"]) },
        "app/bind_code" to { r -> r.user("B"); send(r["phone"]) },
        "app/bind_email_code" to { r -> r.user("B"); send(r["email"]) },
        "app/phone_login" to { r ->
            r.checkCode(r["phone"])
            login(users.values.find { it.phone == r["phone"] }
                ?: register(r["phone"], r.opt("passwd"), r["phone"]))
        },
        "sample/get_number_token" to { r ->
            val u = users[tokens[r["spToken"]]] ?: register("m" + md5(r["spToken"]).take(8), "")
            tokens[r["spToken"]] = u.uid
            login(u)
        },
        "app/is_reg" to { r -> ok(users[tokens[r["str"]]]?.uid ?: throw Refused("未注册"), "已注册") },
        "app/setpasswd" to { r ->
            r.signed(r["uid"] + r["t"] + "<sign-salt>")
            val u = r.user(); u.passwd = r["passwd"]; ok(u.uid, "密码设置成功")
        },
        "azwxlogin/" to { r ->
            val u = users.values.find { it.openid == r["type"] + r["openid"] }
                ?: register(r["type"] + "_" + r["openid"], r.opt("passwd")).also { it.openid = r["type"] + r["openid"] }
            login(u)
        },
        "app/re_passwd" to { r ->
            val to = r.opt("phone").ifBlank { r["email"] }
            r.checkCode(to)
            val u = users.values.find { it.phone == to || it.email == to } ?: throw Refused("用户不存在")
            u.passwd = r["passwd"]; ok(null, "密码已重置")
        },
        "app/edit_passwd" to { r ->
            val u = r.user("B")
            if (u.passwd != r.opt("old_passwd")) throw Refused("原密码错误")
            if (r["passwd"] != r["re_passwd"]) throw Refused("两次输入的密码不一致")
            u.passwd = r["passwd"]; ok(null, "密码修改成功")
        },
        // binding, security and the account's details
        "app/bind_phone" to { r -> val u = r.user("B"); r.checkCode(r["phone"]); u.phone = r["phone"]; ok(u.phone, "绑定成功") },
        "app/bind_email" to { r -> val u = r.user("B"); r.checkCode(r["email"]); u.email = r["email"]; ok(u.email, "绑定成功") },
        "app/remove_mobile" to { r ->
            val u = r.user("UT")
            if (u.phone != r["phone"]) throw Refused("手机号与绑定的不一致")
            r.checkCode(u.phone); u.phone = ""; ok(null, "解绑成功")
        },
        "app/remove_email" to { r ->
            val u = r.user("UT")
            if (u.email != r["email"]) throw Refused("邮箱与绑定的不一致")
            r.checkCode(u.email); u.email = ""; ok(null, "解绑成功")
        },
        "app/mybind" to { r ->
            val u = r.user("UT")
            whole(listOf("mobile" to u.phone, "email" to u.email).filter { it.second.isNotEmpty() }
                .map { mapOf("id" to it.first, "name" to it.second) })
        },
        "app/account_info" to { r -> ok(r.user("UT").info()) },
        "app/re_info" to { r ->
            val u = r.user("UT")
            if (r.opt("value").isNotEmpty()) {
                u.realName = String(Base64.getDecoder().decode(r["value"])); ok(u.info(), "实名认证成功")
            } else if (u.realName.isEmpty()) throw Refused("未实名认证") else ok(null, "已实名认证")
        },
        "app/anquan" to { r -> ok(r.user("U").info()) },
        "app/is_user_mobile_bound" to { r ->
            val u = users.values.find { it.name == r["user_name"] } ?: throw Refused("用户不存在")
            if (u.phone.isEmpty()) throw Refused("该账号未绑定手机") else ok(u.phone.take(3) + "****" + u.phone.takeLast(4))
        },
        "app/is_user_mobile_bound_uid" to { r ->
            val u = r.user(); if (u.phone.isEmpty()) throw Refused("该账号未绑定手机") else ok(null)
        },
        "app/user_email_codes" to { r -> val u = r.user("U"); ok(md5(u.uid + u.lastLogin + u.passwd).take(16)) },
        "app/user_codes" to { r -> ok("INV" + r.user("U").uid) },
        "app/get_user_loginnew" to { r -> ok(r.user("U").lastLogin) },
        "app2022/saoyisao" to { r -> r.user("U"); r["token"]; ok(null, "扫码登录成功") },
        // addresses
        "app/my_address" to { r -> whole(r.user("UT").addresses) },
        "app/address_add" to { r ->
            val u = r.user("UT"); u.addresses += mutableMapOf("id" to id(), "address" to r["value"]); ok(u.info(), "添加成功")
        },
        "app/address_del" to { r ->
            if (!r.user("UT").addresses.removeIf { it["id"] == r["id"] }) throw Refused("地址不存在"); ok(null, "删除成功")
        },
        "app/address_edit" to { r ->
            val a = r.user("U").addresses.find { it["id"] == r["id"] } ?: throw Refused("地址不存在")
            a["address"] = r["value"]; ok(a["id"], "修改成功")
        },
        // favourites, orders, small accounts, downloads
        "app/shoucang_add" to { r ->
            val u = r.user("UT"); val g = game(r["id"])
            if (u.favourites.any { it["id"] == r["id"] }) throw Refused("已收藏")
            u.favourites += mapOf("id" to r["id"], "name" to g["name"].asString, "type" to r.opt("type")); ok(r["id"], "收藏成功")
        },
        "app/shoucang_del" to { r ->
            if (!r.user("UT").favourites.removeIf { it["id"] == r["id"] }) throw Refused("未收藏"); ok(null, "已取消收藏")
        },
        "app/mycollect" to { r -> page(r, r.user("UT").favourites.filter { r.opt("type") in listOf("", it["type"]) }) },
        "app/myorder" to { r -> page(r, r.user("UT").orders) },
        "app/small_search" to { r -> r.user("UT"); whole(list("smalls")) },
        "app/small_login" to { r -> r.user("U"); whole(listOf(item("smalls", r["id"]))) },
        "app/small_del" to { r -> r.user("U"); ok(item("smalls", r["id"])["id"].asString) },
        "app/download_info" to { r -> ok(r.host + "/download/" + game(r["gid"])["id"].asString + ".apk") },
        // catalogue
        "app/game_info1" to { r -> ok(game(r["gid"])) },
        "app/game_info" to { r -> ok(game(r["gid"])) },
        "app2021/gameinfo_top" to { r -> ok(game(r["id"])) },
        "app2021/gameinfo_content" to { r -> mapOf("code" to 1, "message" to "成功", "content" to game(r["gid"])["content"].asString) },
        "app/game_info3" to { r -> game(r["gid"]); page(r, list("deals").filter { it["gid"].asString == r["gid"] }) },
        "app/game_info2" to { r -> game(r["id"]); page(r, list("servers").filter { it["gid"].asString == r["id"] }) },
        "app/fenlei" to { _ -> whole(list("categories")) },
        "app/fenlei_game" to { r ->
            val c = item("categories", r["type"])
            page(r, list("games").filter { it["type"].asString == r["type"] }) + mapOf("type" to r["type"].toInt(), "title" to c["name"].asString)
        },
        "app/paihang" to { r -> page(r, list("games").sortedByDescending { it["hot"].asInt }) },
        "app/hot_so" to { r -> whole(list("games").sortedByDescending { it["hot"].asInt }.filter { it["id"].asString != r.opt("gid") }) },
        "app/search_info" to { r -> page(r, list("games").filter { it["name"].asString.contains(r["keyword"]) }) },
        "app/servers" to { r -> page(r, list("servers").filter { r.opt("type") in listOf("", it["type"].asString) }) },
        "app/lb" to { r -> page(r, list("gifts").filter { it["name"].asString.contains(r.opt("keyword")) }) },
        "app/country_num" to { _ -> ok(list("phoneCodes")) },
        "app/qun_tuijian" to { r ->
            val pg = page(r, list("groups"))
            ok(mapOf("p" to pg["p"], "max_p" to pg["max_p"], "list" to pg["data"], "tuijian" to list("groups").filter { it["tuijian"].asBoolean }))
        },
        // comments
        "app2021/gameinfo_pinglun" to { r ->
            val u = r.user("UT"); game(r["id"]); val pid = r.opt("pid").ifEmpty { "0" }
            if (pid != "0" && comments.none { it["id"] == pid }) throw Refused("评论不存在")
            val c = mutableMapOf<String, Any>("id" to id(), "gid" to r["id"], "uid" to u.uid, "userName" to u.name,
                "content" to r["content"], "pid" to pid, "point" to r.opt("point"))
            comments += c; ok(c["id"], "发表成功")
        },
        "app2021/gameinfo_pllist" to { r -> page(r, comments.filter { it["gid"] == r["id"] && it["pid"] == "0" }.map(::comment), 10) },
        "app2021/gameinfo_pllistson" to { r -> page(r, comments.filter { it["pid"] == r["id"] }.map(::comment), 10) },
        "app2021/pinglun_zan" to { r ->
            val u = r.user("UT"); comments.find { it["id"] == r["id"] } ?: throw Refused("评论不存在")
            val set = likes.getOrPut(r["id"]) { mutableSetOf() }
            if (set.remove(u.uid)) ok("${set.size}", "已取消点赞") else { set += u.uid; ok("${set.size}", "点赞成功") }
        },
        "app2021/dell_pinglun" to { r ->
            val u = r.user("UT"); val c = comments.find { it["id"] == r["id"] } ?: throw Refused("评论不存在")
            if (c["uid"] != u.uid) throw Refused("只能删除自己的评论")
            comments.removeIf { it["id"] == c["id"] || it["pid"] == c["id"] }; ok(null, "删除成功")
        },
        "app/mypinglun" to { r -> val u = r.user("U"); page(r, comments.filter { it["uid"] == u.uid }) },
        // gifts and welfare
        "app/get_lb" to { r -> val u = r.user("G"); val g = item("gifts", r["id"]); ok(claim(u, "gift", r["id"], g["name"].asString), "领取成功") },
        "vip/fuli_get" to { r -> val u = r.user("U"); val w = item("weals", r["id"]); ok(claim(u, "weal", r["id"], w["title"].asString), "领取成功") },
        "app/mylb" to { r -> val u = r.user("U"); page(r, u.claims) },
        "app/fuli" to { r -> r.user("U"); ok(list("navs")) },
        "app/huodong" to { _ -> whole(list("doings")) },
        "app/choujiang_log" to { r -> whole(r.user("U").gold) },
        "napp/goldlist" to { r -> page(r, r.user().gold) },
        "app/myassets" to { r -> val u = r.user("U"); ok(mapOf("gold" to u.info()["gold"].toString(), "point" to u.claims.size.toString())) },
        // tasks, VIP, pay, trade
        "app2022/renwu" to { r -> val u = r.user("U"); ok(mapOf("id" to u.uid, "title" to "已完成 ${u.done.count { it.startsWith("task:") }}/${list("tasks").size}")) },
        "wap/renwu_get" to { r -> reward(r.user("U"), "task", item("tasks", r["id"])) },
        "app2022/lingqu_coupon" to { r -> reward(r.user("U"), "coupon", item("tasks", r["id"])) },
        "wap/renwu_list" to { r -> r.user(); page(r, list("gameTasks").filter { it["title"].asString.contains(r.opt("keyword")) }) },
        "wap/renwu_jiangli" to { r -> reward(r.user(), "gameTask", item("gameTasks", r["id"])) },
        "app2022/huiyuan" to { r ->
            val u = r.user("U")
            ok(mapOf("name" to u.name, "expire" to "未开通", "packages" to list("vip"), "orders" to u.orders.size))
        },
        "app2022/huiyuan_pay" to { r ->
            val u = r.user("U"); val v = item("vip", r["id"]); val order = id()
            u.orders += mapOf("id" to order, "title" to v["name"].asString + " " + v["price"].asString + " 待支付", "payment" to r["payment"])
            ok(r.host + "/pay/?order=$order&payment=${r["payment"]}&amount=${v["price"].asString}", "请完成支付")
        },
        "app/trade_config" to { r -> r.user("UT"); ok(cat["trade"]) },
        // user centre, share, notices, messages
        "app/account" to { r -> ok(r.user("U").info()) },
        "app2022/account" to { r -> ok(r.user("U").info()) },
        "app2022/friend" to { r -> val u = r.user("U"); ok(mapOf("title" to "邀请好友", "url" to r.host + "/share/?invite=INV" + u.uid)) },
        "app/sign" to { r -> val u = r.user("U"); if (!u.done.add("sign:" + LocalDate.now())) throw Refused("今日已签到"); ok(null, "签到成功") },
        "app/my_sign" to { r -> val u = r.user("U"); if ("sign:" + LocalDate.now() in u.done) ok(null, "今日已签到") else throw Refused("今日未签到") },
        "app/message" to { r -> val u = r.user("U"); page(r, list("notices")).also { pg -> (pg["data"] as List<*>).forEach { u.read += (it as JsonObject)["id"].asString } } },
        "app/new_message" to { r -> val u = r.user("U"); if (list("notices").all { it["id"].asString in u.read }) throw Refused("暂无新消息") else ok(null, "有新消息") },
        // app configuration and uploads
        "app/device_info" to { r -> ok(null, "已记录设备 " + r["model"] + " " + r.opt("brand")) },
        "app/contact" to { _ -> ok(cat["about"]) },
        "app/config" to { _ -> ok(cat["config"]) },
        "app2023/index_config" to { _ -> ok(cat["indexConfig"]) },
        "ad/app_active" to { r -> ok(null, if (activated.add(r["device_oaid"])) "激活成功" else "已激活") },
        "app/get_member" to { r -> ok(cat["members"].asJsonObject[r.opt("language").ifEmpty { "0" }]?.asString ?: throw Refused("渠道不存在")) },
        "app/welcome" to { _ -> ok(cat["launch"]) },
        "app/isupdate" to { r ->
            val up = cat["update"].asJsonObject
            if (r["versionCode"].toLong() < up["versionCode"].asLong) ok(up, "发现新版本") else throw Refused("已是最新版本")
        },
        "app/upload" to { r -> upload(r) },
        "app2021/upload" to { r -> upload(r) },
    )

    private fun upload(r: Req): Map<String, Any?> {
        r.user("U")
        val bytes = r.files["image"] ?: throw Refused("缺少参数image")
        return ok(mapOf("url" to r.host + "/uploads/" + md5(String(bytes, Charsets.ISO_8859_1)), "size" to bytes.size), "上传成功")
    }

    private fun answer(ex: HttpExchange) {
        val body = try {
            val r = parse(ex)
            val route = routes[r.opt("ct") + "/" + r.opt("ac")] ?: throw Refused("未知接口")
            route(r)
        } catch (e: Refused) {
            mapOf("code" to 0, "message" to e.message)
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parse(ex: HttpExchange): Req {
        val f = HashMap<String, String>(); val files = HashMap<String, ByteArray>()
        fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split('=', limit = 2)
            f[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        form(ex.requestURI.rawQuery)
        val raw = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/")) {
            val text = String(raw, Charsets.ISO_8859_1)
            text.split("--" + type.substringAfter("boundary=").trim('"')).forEach { part ->
                val head = part.substringBefore("\r\n\r\n")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                if ("filename=" in head) files[name] = value else f[name] = String(value, Charsets.UTF_8)
            }
        } else form(String(raw, Charsets.UTF_8))
        return Req(f, files, "http://" + ex.requestHeaders.getFirst("Host"))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend(args.firstOrNull()?.toInt() ?: 8080)
            println("Backend stand-in on http://127.0.0.1:${b.port}")
        }
    }
}
