/*
 * Backend stand-in (see Backend.kt): the endpoints of the older Java app (the ApiService interfaces of ui/api).
 * Its answers come in that app's envelope {status: "success" | "error", code, msg, data}, and the
 * work is done in memory: orders placed are stored and listed, accounts added are kept, codes are
 * checked. Catalogue data is the "oldUi" key of backend-data.json.
 */
package com.quavetor.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date

/** A user of the older app: wallet, payout accounts, coupons and orders. */
private class OldUser(val phone: String) {
    var balance = 0.0
    var waitIncome = 0.0
    val cards = ArrayList<MutableMap<String, Any?>>()
    val records = ArrayList<MutableMap<String, Any?>>()
    val coupons = ArrayList<MutableMap<String, Any?>>()
    val usedCoupons = ArrayList<MutableMap<String, Any?>>()
    val expiredCoupons = ArrayList<MutableMap<String, Any?>>()
    val fixOrders = ArrayList<MutableMap<String, Any?>>()
    val recycleOrders = ArrayList<MutableMap<String, Any?>>()
    val applications = ArrayList<MutableMap<String, Any?>>()
}

fun oldUiEndpoints(backend: Backend) {
    val data = backend.data.getAsJsonObject("oldUi") ?: JsonObject()
    val gson = backend.gson
    val users = HashMap<String, OldUser>()
    var nextId = 1000

    fun list(name: String): List<JsonObject> = data.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
    fun strings(name: String): List<String> = data.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else String.format("%.2f", v)
    fun toMap(o: JsonObject): MutableMap<String, Any?> =
            gson.fromJson<MutableMap<String, Any?>>(o, MutableMap::class.java)

    /** A registered user: the accounts, coupons and past orders of the catalogue come with it. */
    fun user(phone: String): OldUser = users.getOrPut(phone) {
        val u = OldUser(phone)
        list("users").firstOrNull { it.get("mobilenum").asString == phone }?.let { seed ->
            u.balance = seed.get("balance")?.asDouble ?: 0.0
            u.waitIncome = seed.get("waitIncomeMoney")?.asDouble ?: 0.0
            seed.getAsJsonArray("cards")?.forEach { u.cards.add(toMap(it.asJsonObject)) }
            seed.getAsJsonArray("records")?.forEach { u.records.add(toMap(it.asJsonObject)) }
            val all = list("coupons")
            fun coupons(key: String, into: MutableList<MutableMap<String, Any?>>) =
                    seed.getAsJsonArray(key)?.forEach { id -> all.firstOrNull { it.get("fixcoupon_id").asInt == id.asInt }?.let { into.add(toMap(it)) } }
            coupons("available", u.coupons)
            coupons("used", u.usedCoupons)
            coupons("expired", u.expiredCoupons)
            seed.getAsJsonArray("fixOrders")?.forEach { u.fixOrders.add(toMap(it.asJsonObject).also { o -> o["phone"] = phone }) }
        }
        u
    }

    /** The envelope of the older app around the data, or its error answer. */
    fun old(path: String, handler: (Req) -> Any?) = backend.routeRaw(path) { req ->
        val answer = try {
            mapOf("status" to "success", "code" to null, "msg" to "", "data" to handler(req))
        } catch (e: Fail) {
            mapOf("status" to "error", "code" to e.code, "msg" to e.msg, "data" to null)
        }
        gson.toJson(answer)
    }

    fun page(req: Req, rows: List<Any>): List<Any> {
        val page = req.opt("page", "0").toInt()
        val length = req.opt("length", "10").toInt()
        return rows.drop(page * length).take(length)
    }

    fun login(phone: String): Map<String, Any?> {
        user(phone)
        return mapOf("token" to backend.issueToken(phone), "mobilenum" to phone)
    }

    // ---- Auth
    old("client_api.Auth/authVcode.html") { req ->
        val phone = req.param("mobilenum")
        if (req.params.containsKey("vcode")) {
            backend.checkSmsCode(phone, req.opt("vcode"))
            login(phone)
        } else {
            backend.sendSmsCode(phone)
            ""
        }
    }
    old("client_api.Auth/auth.html") { req ->
        val phone = req.param("mobilenum")
        val known = list("users").firstOrNull { it.get("mobilenum").asString == phone }
        if (known == null || known.get("pwd")?.asString != req.opt("pwd")) throw Fail("手机号或密码错误")
        login(phone)
    }

    // ---- Extend
    old("client_api.Extend/mainPage.html") { data.get("mainPage") }
    old("client_api.Extend/storeAddress.html") { data.get("stores") }

    // ---- Fix: the catalogue of brands down to faults, and repair orders
    old("client_api.Fix/openCityList.html") { data.get("openCities") }
    old("client_api.Fix/fixBrandList.html") { data.get("brands") }
    old("client_api.Fix/fixModelList.html") { req -> list("models").filter { it.get("fixbrandid").asString == req.param("fixbrandid") } }
    old("client_api.Fix/fixOperatorsList.html") { req -> list("operators").filter { it.get("fixmodelid").asString == req.param("fixmodelid") } }
    old("client_api.Fix/fixColorList.html") { req -> list("colors").filter { it.get("fixmodelid").asString == req.param("fixmodelid") } }
    old("client_api.Fix/fixProblemList.html") { req -> list("problems").filter { it.get("fixmodelid").asString == req.param("fixmodelid") } }
    old("client_api.Fix/fixMalfunctionList.html") { req -> list("malfunctions").filter { it.get("fixproblemid").asString == req.param("fixproblemid") } }

    fun named(name: String, key: String, id: String?, field: String): String? =
            list(name).firstOrNull { it.get(key).asString == id }?.get(field)?.asString

    /** The model with its colour, and the fault with its plans, of the ids given. */
    fun fixInfo(req: Req): JsonObject {
        val model = named("models", "fixmodel_id", req.opt("fixmodelid"), "modelname") ?: throw Fail("请选择机型")
        val brand = named("brands", "fixbrand_id", req.opt("fixbrandid"), "brandname") ?: ""
        val color = named("colors", "modelcolorid", req.opt("modelcolorid"), "colorname") ?: ""
        val fault = list("malfunctions").firstOrNull { it.get("fixmalfunction_id").asString == req.opt("fixmalfunctionid") }
                ?: throw Fail("请选择故障")
        val problem = named("problems", "fixproblem_id", req.opt("fixproblemid"), "problemname") ?: ""
        return JsonObject().apply {
            addProperty("brandname", brand)
            addProperty("modelname", model)
            addProperty("colorname", color)
            addProperty("problemname", problem)
            addProperty("strmodel", listOf(brand, model, color).filter { it.isNotEmpty() }.joinToString(" "))
            addProperty("mals", fault.get("malfunctionname").asString)
            add("planlist", fault.get("plans"))
            add("fixInfoRemarks", data.get("fixInfoRemarks"))
        }
    }
    old("client_api.Fix/fixInfo.html") { req -> listOf(fixInfo(req)) }
    old("client_api.Fix/verificationCode.html") { req -> backend.sendSmsCode(req.param("mobilenum")); "" }
    old("client_api.Fix/placeOrder.html") { req ->
        val phone = req.param("customermobilenum")
        backend.checkSmsCode(phone, req.opt("vcode"))
        val info = if (req.opt("fixmodelid", "0") != "0") fixInfo(req) else null
        val plan = info?.getAsJsonArray("planlist")?.firstOrNull()?.asJsonObject
        val order = mutableMapOf<String, Any?>(
                "orderno" to "F" + (nextId++), "phone" to phone, "placetime" to now(),
                "status" to "unpaid", "status_text" to "待支付",
                "brandname" to info?.get("brandname")?.asString, "modelname" to info?.get("modelname")?.asString,
                "colorname" to info?.get("colorname")?.asString, "problemname" to info?.get("problemname")?.asString,
                "malfunctionname" to info?.get("mals")?.asString, "strmodel" to (info?.get("strmodel")?.asString ?: ""),
                "planname" to plan?.get("planname")?.asString, "totalprice" to plan?.get("planprice")?.asString,
                "customername" to req.param("customername"), "customermobilenum" to phone,
                "address" to listOf(req.opt("province"), req.opt("city"), req.opt("district"), req.opt("address")).joinToString(" "),
                "remarks" to req.opt("remarks"), "issendrepair" to req.opt("issendrepair", "0"))
        user(phone).fixOrders.add(0, order)
        mapOf("token" to backend.issueToken(phone), "orderno" to order["orderno"],
                "title" to "下单成功", "msg" to "订单号 ${order["orderno"]}，我们会尽快与您联系")
    }

    // ---- User: repair orders
    fun fixOrder(req: Req, orderno: String): MutableMap<String, Any?> =
            user(req.user()).fixOrders.firstOrNull { it["orderno"] == orderno } ?: throw Fail("订单不存在")

    old("client_api.User/fixOrderList.html") { req ->
        page(req, user(req.user()).fixOrders.map { o ->
            mapOf("orderno" to o["orderno"], "placetime" to o["placetime"], "status_text" to o["status_text"],
                    "brandname" to o["brandname"], "modelname" to o["modelname"], "colorname" to o["colorname"],
                    "problemname" to o["problemname"], "malfunctionname" to o["malfunctionname"])
        })
    }
    old("client_api.User/fixOrderDetail.html") { req ->
        val o = fixOrder(req, req.param("orderno"))
        val done = o["status"] == "done"
        val mailIn = o["issendrepair"] == "1"
        mapOf("orderInfo" to mapOf("orderno" to o["orderno"], "placetime" to o["placetime"], "status_text" to o["status_text"],
                "strmodel" to o["strmodel"], "malfunctionname" to o["malfunctionname"], "totalprice" to o["totalprice"]),
                "userInfo" to mapOf("customername" to o["customername"], "customermobilenum" to o["customermobilenum"],
                        "appointmenttime" to o["placetime"], "formattedaddress" to o["address"], "remarks" to o["remarks"]),
                "cancelInfo" to null,
                "sendRepairInfo" to if (mailIn && o["trackingnum"] != null) mapOf("sendrepairstatus" to 1,
                        "sendrepairstatus_text" to "已寄出", "trackingnum" to o["trackingnum"], "trackingnumback" to null) else null,
                "technicianInfo" to if (done) data.get("technician") else null,
                "myRate" to if (o["ratespeed"] != null) mapOf("ratespeed" to o["ratespeed"], "rateattitude" to o["rateattitude"]) else null,
                "needRate" to (done && o["ratespeed"] == null),
                "needTrackingNum" to (mailIn && o["trackingnum"] == null && o["status"] == "unpaid"),
                "needToPay" to (o["status"] == "unpaid"), "showQrCode" to false,
                "plansInfo" to if (o["planname"] != null) listOf(mapOf("additionalplanid" to 1, "problemname" to o["problemname"],
                        "malfunctionname" to o["malfunctionname"], "planname" to o["planname"], "planprice" to (o["totalprice"] as String?)?.toDouble(),
                        "warrantyexpirytime" to o["warrantyexpirytime"], "freeofcharge" to 0)) else null,
                "couponList" to if (o["status"] == "unpaid") user(req.user()).coupons else null)
    }
    old("client_api.User/rate.html") { req ->
        val o = fixOrder(req, req.param("orderno"))
        if (o["status"] != "done") throw Fail("订单完成后才能评价")
        o["ratespeed"] = req.param("ratespeed").toFloat()
        o["rateattitude"] = req.param("rateattitude").toFloat()
        o["comment"] = req.opt("comment")
        ""
    }
    old("client_api.User/trackingNumExpress.html") { req ->
        val o = fixOrder(req, req.param("orderno"))
        if (req.opt("trackingnum").isEmpty()) throw Fail("请填写快递单号")
        o["trackingnum"] = req.opt("trackingnum")
        o["express"] = req.opt("express")
        o["status_text"] = "已寄出，待签收"
        ""
    }
    /** What the payment apps need to take the money. No payment service runs here, so no order is paid. */
    old("client_api.User/payInfo.html") { req ->
        val o = fixOrder(req, req.param("orderno"))
        if (o["status"] != "unpaid") throw Fail("订单无需支付")
        // The fields have the shapes that WeChat Pay and Alipay app payments take, but with fixed,
        // unsigned values: partnerid is "0", noncestr and sign are "x", and the Alipay string
        // holds only the order number and amount. Neither payment service would accept these. A
        // working backend must return a prepay order signed for the payment service.
        when (req.param("payment")) {
            "wxPayApp" -> mapOf("appid" to "WX_APP_ID_PLACEHOLDER", "partnerid" to "0", "prepayid" to "prepay" + o["orderno"],
                    "noncestr" to "x", "timestamp" to (System.currentTimeMillis() / 1000).toString(), "package" to "Sign=WXPay", "sign" to "x")
            "aliPay" -> "out_trade_no=${o["orderno"]}&total_amount=${o["totalprice"]}"
            else -> throw Fail("请选择支付方式")
        }
    }

    // ---- User: coupons
    fun favorInfo(u: OldUser) = mapOf("available" to mapOf("list" to u.coupons),
            "used" to mapOf("list" to u.usedCoupons), "expired" to mapOf("list" to u.expiredCoupons))
    old("client_api.User/fixCouponList.html") { req -> favorInfo(user(req.user())) }
    old("client_api.User/coupon.html") { req ->
        val u = user(req.user())
        val code = req.param("couponNo")
        val coupon = list("coupons").firstOrNull { it.get("couponNo")?.asString == code } ?: throw Fail("兑换码无效")
        val id = coupon.get("fixcoupon_id").asInt
        if ((u.coupons + u.usedCoupons + u.expiredCoupons).any { (it["fixcoupon_id"] as Number).toInt() == id }) throw Fail("该兑换码已使用")
        u.coupons.add(toMap(coupon))
        ""
    }

    // ---- User: wallet
    fun checkCode(req: Req, phone: String) = backend.checkSmsCode(phone, req.opt("verificationCode"))
    old("client_api.User/verificationCode.html") { req -> backend.sendSmsCode(req.param("mobilenum")); "" }
    old("client_api.User/walletInfo.html") { req ->
        val u = user(req.user())
        mapOf("balance" to money(u.balance), "waitIncomeMoney" to money(u.waitIncome), "totalMoney" to money(u.balance + u.waitIncome),
                "normalQuestUrl" to data.getAsJsonObject("mainPage")?.get("aboutUsUrl")?.asString, "agreementUrl" to data.getAsJsonObject("mainPage")?.get("aboutUsUrl")?.asString)
    }
    fun cardRows(u: OldUser) = u.cards.map { mapOf("accountId" to it["accountId"], "accountName" to it["accountName"],
            "accountNo" to it["accountNo"], "accountType" to it["accountType"]) }
    old("client_api.User/userCards.html") { req -> cardRows(user(req.user())) }
    old("client_api.User/addCards.html") { req ->
        val phone = req.user()
        checkCode(req, phone)
        val type = req.param("accounttype").toInt()
        if (req.opt("accountname").isEmpty() || req.opt("accountnumber").isEmpty()) throw Fail("请填写完整信息")
        user(phone).cards.add(mutableMapOf("accountId" to nextId++, "accountName" to req.param("accountname"),
                "accountNo" to req.param("accountnumber"), "accountType" to type, "remarks" to req.opt("accountremarks")))
        ""
    }
    old("client_api.User/deleteCard.html") { req ->
        val u = user(req.user())
        if (!u.cards.removeIf { it["accountId"].toString().toDouble().toInt().toString() == req.param("accountId") }) throw Fail("账户不存在")
        ""
    }
    old("client_api.User/withdrawInfo.html") { req ->
        val u = user(req.user())
        mapOf("balance" to money(u.balance), "accountList" to u.cards.map { mapOf("accountId" to it["accountId"],
                "accountType" to it["accountType"], "accountNo" to it["accountNo"]) })
    }
    old("client_api.User/withdraw.html") { req ->
        val phone = req.user()
        val u = user(phone)
        checkCode(req, phone)
        val card = u.cards.firstOrNull { it["accountId"].toString().toDouble().toInt().toString() == req.opt("accountId") }
                ?: throw Fail("请选择提现账户")
        val amount = req.param("amount").toDoubleOrNull() ?: throw Fail("请输入提现金额")
        if (amount <= 0 || amount > u.balance) throw Fail("提现金额不能超过余额")
        u.balance -= amount
        u.records.add(0, mutableMapOf("money" to amount, "operationtype" to 2, "operationtype_text" to "提现",
                "description" to "提现到 ${card["accountNo"]}", "operationtime" to now(), "lastbalance" to money(u.balance)))
        ""
    }
    old("client_api.User/financialDetails.html") { req ->
        user(req.user()).records.groupBy { (it["operationtime"] as String).substring(0, 7) }
                .map { (month, rows) -> mapOf("timeKey" to month, "list" to rows) }
    }
    old("client_api.User/logOut.html") { req ->
        req.user()
        backend.tokens.remove(req.headers["token"])
        ""
    }

    // ---- Recycle: trade-in orders
    fun recycleOrder(req: Req, id: String): MutableMap<String, Any?> =
            user(req.user()).recycleOrders.firstOrNull { it["orderId"].toString() == id } ?: throw Fail("订单不存在")
    old("client_api.Recycle/verificationCode.html") { req -> backend.sendSmsCode(req.param("mobilenum")); "" }
    old("client_api.Recycle/placeOrder.html") { req ->
        val phone = req.headers["token"]?.let { backend.tokens[it] } ?: req.param("customernum").also {
            backend.checkSmsCode(it, req.opt("vcode"))
        }
        val recycle = data.getAsJsonObject("recycle")
        val items = JsonParser().parse(req.param("item")).asJsonArray.map { it.asJsonObject }
        val model = items.firstNotNullOfOrNull { i -> recycle.getAsJsonArray("models").map { it.asJsonObject }
                .firstOrNull { it.get("modelid").asString == i.get("modelid")?.asString } } ?: throw Fail("请选择机型")
        val options = items.mapNotNull { i -> recycle.getAsJsonArray("options").map { it.asJsonObject }
                .firstOrNull { it.get("optionid").asString == i.get("optionid")?.asString } }
        val total = model.get("price").asDouble - options.sumOf { it.get("deduct").asDouble }
        val way = req.param("way").toInt()
        val order = mutableMapOf<String, Any?>("orderId" to nextId++, "orderNo" to "R" + nextId, "phone" to phone,
                "placeOrderTime" to now(), "way" to way, "device" to model.get("modelname").asString,
                "modelPic" to model.get("pic")?.asString, "options" to options, "totalPrice" to total,
                "customerName" to req.param("customername"), "status" to "placed",
                "statusText" to if (way == 2) "待寄出" else "待检测",
                "remarks" to mutableListOf("${now()} 订单已提交"))
        user(phone).recycleOrders.add(0, order)
        mapOf("token" to backend.issueToken(phone), "successUrl" to backend.server.url("/recycle/success.html?orderId=${order["orderId"]}").toString(),
                "title" to "下单成功", "msg" to "订单号 ${order["orderNo"]}")
    }
    // the page of the success screen: its title, and the buttons of the screen's "Recycle" bridge
    backend.page("recycle/success.html", """<!DOCTYPE html><html><head><meta charset="utf-8"><title>下单成功</title>
        <script>function getTitle() { return document.title; }</script></head>
        <body><p>订单已提交，请按订单页的提示寄出或送达手机。</p>
        <button onclick="Recycle.go2RecycleOrderListUI()">查看订单</button>
        <button onclick="Recycle.continueRecycle()">继续回收</button></body></html>""")
    fun wayText(way: Any?) = when (way) { 1 -> "上门回收"; 2 -> "邮寄回收"; else -> "到店回收" }
    old("client_api.User/recycleOrderList.html") { req ->
        page(req, user(req.user()).recycleOrders.map { o ->
            mapOf("recycleOrderNo" to o["orderNo"], "statusText" to o["statusText"], "orderId" to o["orderId"],
                    "totalPrice" to (o["totalPrice"] as Double).toInt(), "device" to o["device"], "placeOrderTime" to o["placeOrderTime"],
                    "orderType" to wayText(o["way"]), "modelPic" to o["modelPic"])
        })
    }
    /** The inspection: each chosen condition checked by the technician; a worn casing lowers the price. */
    fun report(o: MutableMap<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST") val options = o["options"] as List<JsonObject>
        val selection = options.map { op ->
            val found = op.get("found")?.asString
            mapOf("title" to op.get("title").asString, "name" to op.get("name").asString, "customerCheck" to 1,
                    "techniciancheck" to if (found == null) 1 else 2, "technicianChoice" to (found ?: op.get("name").asString), "optionPic" to null)
        }
        val actual = (o["totalPrice"] as Double) - options.filter { it.get("found") != null }.sumOf { it.get("foundDeduct")?.asDouble ?: 0.0 }
        o["actualPrice"] = actual
        return mapOf("selection" to selection, "totalPrice" to money(o["totalPrice"] as Double), "actualPrice" to money(actual),
                "isSend" to (o["way"] == 2), "legalTag" to (actual > 0), "needConfirm" to (o["status"] == "placed"))
    }
    old("client_api.User/recycleOrderDetail.html") { req ->
        val o = recycleOrder(req, req.param("orderId"))
        val waitExpress = o["way"] == 2 && o["express"] == null && o["status"] == "placed"
        @Suppress("UNCHECKED_CAST") val options = o["options"] as List<JsonObject>
        mapOf("orderInfo" to mapOf("orderNo" to o["orderNo"], "orderType" to wayText(o["way"]), "orderTypeStatus" to o["way"],
                "statusText" to o["statusText"], "device" to o["device"], "modelInfo" to options.joinToString("，") { it.get("name").asString },
                "totalPrice" to money(o["totalPrice"] as Double), "hasReport" to true, "remarks" to o["remarks"]),
                "userInfo" to mapOf("customerName" to o["customerName"]),
                "expressInfo" to if (o["express"] != null) mapOf("expressCompany" to o["express"], "expressNo" to o["expressnum"]) else null,
                "relatedOrders" to null,
                "waitForExpress" to mapOf("status" to waitExpress, "expressList" to strings("expressList")),
                "rateButtonShow" to (o["status"] == "sold" && o["ratespeed"] == null))
    }
    old("client_api.User/setExpress.html") { req ->
        val o = recycleOrder(req, req.param("orderId"))
        if (req.opt("expressnum").isEmpty()) throw Fail("请填写快递单号")
        o["express"] = req.param("express")
        o["expressnum"] = req.param("expressnum")
        o["statusText"] = "已寄出，待检测"
        @Suppress("UNCHECKED_CAST") (o["remarks"] as MutableList<String>).add("${now()} 已寄出 ${req.param("express")} ${req.param("expressnum")}")
        ""
    }
    old("client_api.User/orderReport.html") { req -> report(recycleOrder(req, req.param("orderId"))) }
    old("client_api.User/agreeSelling.html") { req ->
        val o = recycleOrder(req, req.param("orderId"))
        if (o["status"] != "placed") throw Fail("该订单无需确认")
        report(o)
        val u = user(req.user())
        val price = o["actualPrice"] as Double
        u.balance += price
        u.records.add(0, mutableMapOf("money" to price.toInt(), "operationtype" to 1, "operationtype_text" to "回收收入",
                "description" to "回收 ${o["device"]}", "operationtime" to now(), "lastbalance" to money(u.balance)))
        o["status"] = "sold"
        o["statusText"] = "交易完成"
        @Suppress("UNCHECKED_CAST") (o["remarks"] as MutableList<String>).add("${now()} 已同意回收价 ${money(price)}")
        ""
    }
    old("client_api.User/refuseTypeList.html") { data.get("refuseTypes") }
    old("client_api.User/refuseSelling.html") { req ->
        val o = recycleOrder(req, req.param("orderId"))
        if (o["status"] != "placed") throw Fail("该订单无需确认")
        if (req.opt("refuseType").isEmpty()) throw Fail("请选择拒绝原因")
        o["status"] = "refused"
        o["statusText"] = "已拒绝回收，手机将寄回"
        o["refuse"] = mapOf("type" to req.param("refuseType"), "reason" to req.opt("refuseReason"),
                "address" to listOf(req.opt("province"), req.opt("city"), req.opt("district"), req.opt("addressdetail")).joinToString(" "))
        @Suppress("UNCHECKED_CAST") (o["remarks"] as MutableList<String>).add("${now()} 已拒绝回收：${req.param("refuseType")}")
        ""
    }
    old("client_api.User/orderRateInfo.html") { req ->
        val o = recycleOrder(req, req.param("orderId"))
        mapOf("technician" to data.get("technician"), "needRate" to (o["ratespeed"] == null),
                "rateInfo" to if (o["ratespeed"] != null) mapOf("ratespeed" to o["ratespeed"], "rateattitude" to o["rateattitude"]) else null)
    }
    old("client_api.User/rateRecycleOrder.html") { req ->
        val o = recycleOrder(req, req.param("orderId"))
        if (o["status"] != "sold") throw Fail("交易完成后才能评价")
        if (o["ratespeed"] != null) throw Fail("订单已评价")
        o["ratespeed"] = req.param("ratespeed").toFloat()
        o["rateattitude"] = req.param("rateattitude").toFloat()
        o["comment"] = req.opt("comment")
        ""
    }

    // ---- Warranty: after-sale of repaired orders
    fun repaired(req: Req) = user(req.user()).fixOrders.filter { it["status"] == "done" }
    fun warranties(o: Map<String, Any?>): List<Map<String, Any?>> {
        @Suppress("UNCHECKED_CAST") return (o["warranties"] as List<Map<String, Any?>>?) ?: emptyList()
    }
    fun expired(w: Map<String, Any?>) = (w["expiryTime"] as String) < now()
    old("client_api.Warranty/lookUpWarrantyList.html") { req ->
        page(req, repaired(req).map { o ->
            mapOf("orderno" to o["orderno"], "orderType" to if (o["issendrepair"] == "1") "邮寄维修" else "上门维修",
                    "payTime" to o["paytime"], "strModel" to o["strmodel"], "malfunctionName" to o["malfunctionname"],
                    "isValidate" to warranties(o).any { !expired(it) })
        })
    }
    old("client_api.Warranty/fixOrderWarrantyDetail.html") { req ->
        val o = repaired(req).firstOrNull { it["orderno"] == req.param("orderno") } ?: throw Fail("订单不存在")
        mapOf("fixInfo" to o["fixInfo"], "planWarrantyList" to listOf(mapOf("title" to o["planname"], "sub" to warranties(o).map { w ->
            mapOf("subtitle" to w["title"], "historyDurationDescription" to w["duration"], "isExpired" to expired(w),
                    "optionRemarks" to w["remarks"], "expiryTime" to w["expiryTime"], "isEmpty" to false, "showAdd" to false)
        })), "warrantyDeclaration" to strings("warrantyDeclaration"))
    }
    old("client_api.Warranty/applyWarrantyPage.html") { req ->
        val o = repaired(req).firstOrNull { it["orderno"] == req.param("orderno") } ?: throw Fail("订单不存在")
        val parts = (o["address"] as String).split(" ")
        mapOf("customerInfo" to mapOf("customername" to o["customername"], "customermobilenum" to o["customermobilenum"],
                "province" to parts.getOrNull(0), "city" to parts.getOrNull(1), "district" to parts.getOrNull(2),
                "address" to parts.drop(3).joinToString(" ")),
                "fixInfo" to o["fixInfo"],
                "planWarrantyList" to listOf(mapOf("title" to o["planname"], "isExpired" to false, "expiryTime" to "", "optionRemarks" to null,
                        "planwarranty_id" to 0, "sub" to warranties(o).map { w ->
                    mapOf("title" to w["title"], "isExpired" to expired(w), "expiryTime" to w["expiryTime"], "optionRemarks" to w["remarks"],
                            "planwarranty_id" to w["planwarranty_id"], "isEmpty" to false, "showAdd" to !expired(w), "hideSale" to false)
                })))
    }
    old("client_api.Warranty/applyWarranty.html") { req ->
        val o = repaired(req).firstOrNull { it["orderno"] == req.param("orderno") } ?: throw Fail("订单不存在")
        val ids = req.param("idArray").split('|').filter { it.isNotBlank() }
        val items = warranties(o).filter { it["planwarranty_id"].toString().toDouble().toInt().toString() in ids }
        if (items.isEmpty()) throw Fail("请选择售后项目")
        if (items.any { expired(it) }) throw Fail("所选项目已过保修期")
        val images = req.opt("images[].count", "0").toInt()
        if (images == 0) throw Fail("请上传图片")
        val applicationno = "S" + (nextId++)
        user(req.user()).applications.add(0, mutableMapOf("applicationno" to applicationno, "orderno" to o["orderno"],
                "applyTime" to now(), "strModel" to o["strmodel"], "type" to req.param("applicationtype").toInt(),
                "description" to req.param("applicationdescription"), "items" to items, "images" to images,
                "customerName" to req.param("customername"), "mobilenum" to req.param("mobilenum"),
                "address" to listOf(req.opt("province"), req.opt("city"), req.opt("district"), req.opt("address")).joinToString(" "),
                "status_text" to "待审核"))
        mapOf("applicationno" to applicationno, "title" to "提交成功", "msg" to "售后单号 $applicationno")
    }
    fun application(req: Req, no: String) = user(req.user()).applications.firstOrNull { it["applicationno"] == no } ?: throw Fail("售后单不存在")
    fun typeText(a: Map<String, Any?>) = if (a["type"] == 3) "邮寄" else "上门"
    old("client_api.Warranty/warrantyApplicationList.html") { req ->
        page(req, user(req.user()).applications.map { a ->
            mapOf("applicationType_text" to typeText(a), "applicationNo" to a["applicationno"], "applytime" to a["applyTime"],
                    "strModel" to a["strModel"], "applicationStatus_text" to a["status_text"])
        })
    }
    old("client_api.Warranty/warrantyApplicationDetail.html") { req ->
        val a = application(req, req.param("applicationno"))
        val mail = a["type"] == 3
        @Suppress("UNCHECKED_CAST") val items = a["items"] as List<Map<String, Any?>>
        mapOf("warrantyInfo" to mapOf("applicationDescription" to a["description"],
                "imgList" to (1..(a["images"] as Int)).map { mapOf("key" to "img$it", "url" to backend.server.url("/warranty/${a["applicationno"]}/$it.jpg").toString()) },
                "itemList" to items.map { w -> mapOf("title" to w["title"], "isExpired" to false, "expiryTime" to w["expiryTime"],
                        "planwarranty_id" to w["planwarranty_id"], "parent" to mapOf("title" to "保修项目")) }),
                "customerInfo" to mapOf("recipient" to data.getAsJsonObject("warranty")?.get("recipient")?.asString,
                        "consumerHotLine" to data.getAsJsonObject("mainPage")?.get("consumerHotLine")?.asString,
                        "address" to if (mail) data.getAsJsonObject("warranty")?.get("address")?.asString else a["address"],
                        "customerName" to if (mail) null else a["customerName"], "mobilenum" to if (mail) null else a["mobilenum"]),
                "applicationInfo" to mapOf("applicationStatus_text" to a["status_text"], "applicationType_text" to typeText(a),
                        "applicationno" to a["applicationno"], "applyTime" to a["applyTime"], "strModel" to a["strModel"]),
                "technicianInfo" to null, "expressBackInfo" to null,
                "expressInfo" to if (a["express"] != null) mapOf("express" to a["express"], "trackingNum" to a["trackingnum"]) else null,
                "cancelInfo" to null, "rejectInfo" to null,
                "termsImgList" to strings("termsImgList"),
                "needExpressInfo" to (mail && a["express"] == null), "expressList" to strings("expressList"))
    }
    old("client_api.Warranty/expressInfo.html") { req ->
        val a = application(req, req.param("applicationno"))
        if (req.opt("trackingnum").isEmpty()) throw Fail("请填写快递单号")
        if (req.opt("express") !in strings("expressList")) throw Fail("请选择快递公司")
        a["express"] = req.param("express")
        a["trackingnum"] = req.param("trackingnum")
        a["status_text"] = "已寄出，待检测"
        ""
    }
}
