/*
 * Backend stand-in (see Backend.kt): the trade-in endpoints (RecycleApi), and the two pages of the
 * trade-in web view (a model's condition questions and its valuation), which the app shows in a
 * web view and which hand the valued phone to the app through its JS bridge.
 *
 * The catalogue (models, condition questions and their deductions, stores, technician, express
 * companies) is the "recycle" key of stubs/backend-data.json. Placed orders are kept in
 * backend.recycleOrders; each is a map with:
 *   phone (its user), orderNo, recycleOrderId, placeOrderTime, way ("1" door, "2" mail, "3" store),
 *   orderType (the way's name), statusText, items (the valued phones, as the app sent them),
 *   brandName, modelName, modelPic (of the first phone), totalPrice, actualPrice, customerName,
 *   customerNum, addressInfo, lat, lng, orderRemark, expectedTime, storeName, expressCompany, expressNum,
 *   waitForExpress, hasReport, needConfirm, isFinished, rated, rate, refuseType, refuseReason,
 *   returnAddress, finishTime.
 * A door or store order is inspected when it is placed, a mailed one when its express number comes
 * in; the inspector finds the phone as declared, so the final price is the valued one. The user
 * then agrees (the order is finished; a door order may be rated) or refuses it.
 */
package com.quavetor.backend

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun recycleEndpoints(backend: Backend) {
    val data = { backend.data.getAsJsonObject("recycle") }
    val baseUrl = { backend.server.url("/").toString() }
    var valuations = 0

    fun models(): List<JsonObject> = data().getAsJsonArray("models").map { it.asJsonObject }

    fun model(modelId: String): JsonObject =
        models().firstOrNull { it["modelId"].asString == modelId } ?: throw Fail("机型不存在")

    fun brandName(brandId: Int): String =
        data().getAsJsonArray("brands").map { it.asJsonObject }
            .first { it["brandId"].asInt == brandId }["brandName"].asString

    /** As the app's HotTabletBean / RecycleMoreViewItemBean read a model (price: the best price). */
    fun modelItem(m: JsonObject) = mapOf(
        "modelId" to m["modelId"].asInt, "modelName" to m["modelName"].asString,
        "price" to m["price"].asInt.toString(), "pic" to baseUrl() + m["pic"].asString,
        "brandId" to m["brandId"].asInt)

    fun money(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else value.toString()

    fun now(pattern: String = "yyyy-MM-dd HH:mm") = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    fun order(req: Req, orderNo: String): MutableMap<String, Any?> {
        val phone = req.user()
        return backend.recycleOrders.firstOrNull { it["orderNo"] == orderNo && it["phone"] == phone }
            ?: throw Fail("订单不存在")
    }

    /** The valued phones of an order, as the app sent them (one JSON object or a JSON array). */
    fun items(json: String): List<Map<String, Any?>> {
        val list: List<Map<String, Any?>>? = try {
            if (json.trim().startsWith("[")) {
                backend.gson.fromJson(json, object : TypeToken<List<Map<String, Any?>>>() {}.type)
            } else {
                listOfNotNull(backend.gson.fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type))
            }
        } catch (e: Exception) {
            null
        }
        if (list.isNullOrEmpty()) throw Fail("请选择回收的机器")
        return list
    }

    /** The inspector finds each phone as declared: the final price is the valued one. */
    fun inspect(order: MutableMap<String, Any?>) {
        order["hasReport"] = true
        order["needConfirm"] = true
        order["actualPrice"] = order["totalPrice"]
        order["finishTime"] = now()
        order["statusText"] = "已检测，待确认价格"
    }

    /** Stores a new order of the user from the fields common to both ways of placing it. */
    fun place(phone: String, token: String, way: String, itemJson: String, fields: Map<String, Any?>): Any {
        val items = items(itemJson)
        if (way !in listOf("1", "2", "3")) throw Fail("请选择回收方式")
        val total = items.sumOf { (it["countedPrice"]?.toString() ?: "0").toDouble() }
        val id = backend.recycleOrders.size + 1
        val order = mutableMapOf<String, Any?>(
            "phone" to phone, "orderNo" to "HS" + (20190000 + id), "recycleOrderId" to id,
            "placeOrderTime" to now(), "way" to way,
            "orderType" to mapOf("1" to "上门回收", "2" to "邮寄回收", "3" to "到店回收")[way],
            "statusText" to "待回收", "items" to items,
            "brandName" to items[0]["brand"], "modelName" to items.joinToString("、") { it["modelname"].toString() },
            "modelPic" to items[0]["picurl"], "totalPrice" to money(total), "actualPrice" to money(total),
            "waitForExpress" to (way == "2"), "expressCompany" to "", "expressNum" to "",
            "hasReport" to false, "needConfirm" to false, "isFinished" to false, "rated" to false)
        order.putAll(fields)
        if (way == "2") order["statusText"] = "待寄出" else inspect(order)
        backend.recycleOrders.add(order)
        return mapOf("token" to token, "orderno" to order["orderNo"], "headImgUrl" to baseUrl() + data()["headImgUrl"].asString,
            "msg" to backend.gson.fromJson(data()["placeOrderMsg"], Map::class.java))
    }

    // the trade-in home: banner, hot phones and tablets, user comments, the model page's address
    backend.route("client.recycle_index/index.html") { _ ->
        mapOf("bannerUrl" to data().getAsJsonArray("bannerUrl").map { baseUrl() + it.asString },
            "hotModel" to models().filter { it["hot"].asBoolean && it["type"].asInt == 1 }.map(::modelItem),
            "hotPad" to models().filter { it["hot"].asBoolean && it["type"].asInt == 2 }.map(::modelItem),
            "hotComment" to data()["comments"],
            "url" to mapOf("modelDetailUrl" to baseUrl() + "client.recycle_index/modelDetail.html"))
    }

    backend.route("client.index/urlInfo.html") { _ ->
        mapOf("recycleIndex" to baseUrl() + data()["indexPath"].asString,
            "recycleAgreement" to baseUrl() + data()["agreementPath"].asString)
    }

    // the model chooser: type tabs and brands, then the models of a type and brand (0: hot ones)
    backend.route("client.recycle_index/viewMoreInfo.html") { _ ->
        mapOf("typeList" to data()["types"], "brandList" to data()["brands"])
    }

    backend.route("client.recycle_index/viewMore.html") { req ->
        val type = req.param("type").toInt()
        val brandId = req.opt("brandId", "0").toInt()
        mapOf("list" to models().filter {
            it["type"].asInt == type && (if (brandId == 0) it["hot"].asBoolean else it["brandId"].asInt == brandId)
        }.map(::modelItem))
    }

    backend.route("client.recycle_index/searchModel.html") { req ->
        val value = req.opt("searchValue").trim()
        mapOf("list" to if (value.isEmpty()) emptyList() else models().filter {
            it["modelName"].asString.contains(value, true) || brandName(it["brandId"].asInt).contains(value, true)
        }.map(::modelItem))
    }

    // the web view's model page: the model and its condition questions
    backend.route("client.recycle_index/modelDetail.html") { req ->
        val m = model(req.param("modelId"))
        mapOf("modelId" to m["modelId"].asInt, "modelName" to m["modelName"].asString,
            "brand" to brandName(m["brandId"].asInt), "price" to m["price"].asInt,
            "conditions" to data().getAsJsonArray("conditions").map { c ->
                mapOf("title" to c.asJsonObject["title"].asString,
                    "answers" to c.asJsonObject.getAsJsonArray("answers").map { it.asJsonObject["name"].asString })
            },
            "evaluateUrl" to baseUrl() + "client.recycle_index/evaluate.html")
    }

    // the web view's valuation: the model's price less each chosen answer's deduction; the answer
    // (one index per question, comma-separated) is the phone the page hands to the app
    backend.route("client.recycle_index/evaluate.html") { req ->
        val m = model(req.param("modelId"))
        val conditions = data().getAsJsonArray("conditions").map { it.asJsonObject }
        val answers = req.param("answers").split(",").map { it.trim().toIntOrNull() ?: -1 }
        if (answers.size != conditions.size) throw Fail("请完成所有选项")
        var price = m["price"].asDouble
        val titles = HashMap<Int, MutableList<String>>()
        val names = HashMap<Int, MutableList<String>>()
        conditions.forEachIndexed { i, c ->
            val answer = c.getAsJsonArray("answers").map { it.asJsonObject }.getOrNull(answers[i]) ?: throw Fail("请完成所有选项")
            price *= 1 - answer["deduct"].asDouble
            val group = c["group"].asInt
            titles.getOrPut(group) { mutableListOf() }.add(c["title"].asString)
            names.getOrPut(group) { mutableListOf() }.add(answer["name"].asString)
        }
        valuations++
        mapOf("brand" to brandName(m["brandId"].asInt), "modelname" to m["modelName"].asString,
            "picurl" to baseUrl() + m["pic"].asString, "countedPrice" to money(Math.round(price).toDouble()),
            "time" to "${System.currentTimeMillis()}$valuations",
            "title1" to titles[1].orEmpty(), "name1" to names[1].orEmpty(),
            "title2" to titles[2].orEmpty(), "name2" to names[2].orEmpty(),
            "title3" to titles[3].orEmpty(), "name3" to names[3].orEmpty())
    }

    backend.route("client.index/verificationCode.html") { req ->
        backend.sendSmsCode(req.param("mobileNum"))
        ""
    }

    backend.route("client.index/experienceStoreList.html") { _ -> data()["stores"] }

    // door visit slots: the next three days
    backend.route("client.index/selectTime.html") { _ ->
        val days = (1..3).map { offset ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
            mapOf("date" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time),
                "subDate" to SimpleDateFormat("MM-dd", Locale.CHINA).format(day.time),
                "weekStr" to "周" + "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1],
                "list" to data().getAsJsonArray("periods").map {
                    val hours = it.asString.split("-")
                    mapOf("period" to it.asString, "startHour" to hours[0], "endHour" to hours[1],
                        "numOfOrder" to 0, "isBusy" to false, "check" to false)
                })
        }
        mapOf("appointmentRemarks" to "", "appointmentTimeList" to days, "check" to false)
    }

    // the new way of placing an order (one valued phone; door or mail), for a logged-in user
    backend.route("client.index/placeRecycleOrder.html") { req ->
        val phone = req.user()
        val name = req.param("customerName").ifEmpty { throw Fail("请填写联系人") }
        val address = req.opt("province") + req.opt("city") + req.opt("district") + req.opt("address") + req.opt("houseNumber")
        if (address.isEmpty()) throw Fail("请选择地址")
        val way = req.param("way")
        if (way == "1" && req.opt("chosenDate").isEmpty()) throw Fail("请选择上门时间")
        place(phone, req.headers["token"] ?: "", way, req.param("item"), mapOf(
            "customerName" to name, "customerNum" to req.param("mobileNum"), "addressInfo" to address,
            "expectedTime" to (req.opt("chosenDate") + " " + req.opt("chosenTime")).trim(),
            "orderRemark" to req.opt("remarks"), "phoneway" to req.opt("phoneway"), "lat" to req.opt("lat"), "lng" to req.opt("lng")))
    }

    // the cart way of placing an order (a JSON list of valued phones; door, mail or store); a user
    // who is not logged in gives the SMS code sent to the phone, and is logged in by it
    backend.route("client.index/placeRecycleOrder_V2.html") { req ->
        val customerNum = req.param("customernum")
        val token = req.headers["token"] ?: ""
        val loggedIn = backend.tokens[token]
        val phone = loggedIn ?: customerNum.also { backend.checkSmsCode(it, req.opt("vcode")) }
        val name = req.param("customername").ifEmpty { throw Fail("请填写联系人") }
        val way = req.param("way")
        val store = if (way == "3") data().getAsJsonArray("stores").map { it.asJsonObject }
            .firstOrNull { it["store_id"].asString == req.opt("store") } ?: throw Fail("请选择门店") else null
        val address = if (way == "1") req.param("province") + req.param("city") + req.param("district") +
            req.param("address") + req.opt("houseNumber") else ""
        place(phone, if (loggedIn != null) token else backend.issueToken(phone), way, req.param("item"), mapOf(
            "customerName" to name, "customerNum" to customerNum, "addressInfo" to address,
            "storeName" to store?.get("storename")?.asString, "orderRemark" to req.opt("sourceremarks"),
            "phoneway" to req.opt("phoneway"), "password" to req.opt("password"), "lat" to req.opt("lat"), "lng" to req.opt("lng")))
    }

    backend.route("client.user_center/recycleOrderDetail.html") { req ->
        val o = order(req, req.param("orderNo"))
        val way = o["way"]
        val rateButtonShow = way == "1" && o["isFinished"] == true && o["rated"] != true
        mapOf("orderNo" to o["orderNo"], "orderId" to o["recycleOrderId"], "placeOrderTime" to o["placeOrderTime"],
            "totalPrice" to o["totalPrice"], "actualPrice" to o["actualPrice"], "customerName" to o["customerName"],
            "customerNum" to o["customerNum"], "needConfirm" to o["needConfirm"], "hasReport" to o["hasReport"],
            "modelName" to o["modelName"], "statusText" to o["statusText"], "rateButtonShow" to rateButtonShow,
            "todoorInfo" to if (way == "1") mapOf("addressFormatter" to o["addressInfo"], "technicianLocation" to true,
                "technicianInfo" to data()["technician"]) else null,
            "sendInfo" to if (way == "2") mapOf("sendStatus" to if (o["waitForExpress"] == true) 0 else 1,
                "expressCompany" to o["expressCompany"], "expressNum" to o["expressNum"],
                "waitForExpress" to o["waitForExpress"], "expressCompanyList" to data()["expressCompanies"]) else null,
            "tostoreInfo" to if (way == "3") mapOf("storeName" to o["storeName"], "tostoreStatus" to 0) else null)
    }

    // the inspection report: each declared answer (the third group has no question title) with
    // the customer's and the inspector's finding (1: as declared)
    backend.route("client.user_center/orderReport.html") { req ->
        val o = order(req, req.param("orderNo"))
        if (o["hasReport"] != true) throw Fail("暂无检测报告")
        @Suppress("UNCHECKED_CAST")
        val selection = (o["items"] as List<Map<String, Any?>>).flatMap { item ->
            (1..3).flatMap { group ->
                @Suppress("UNCHECKED_CAST")
                val names = item["name$group"] as? List<String> ?: emptyList()
                @Suppress("UNCHECKED_CAST")
                val titles = item["title$group"] as? List<String> ?: emptyList()
                names.mapIndexed { i, name ->
                    mapOf("title" to if (group == 3) "" else titles.getOrElse(i) { "" }, "name" to name,
                        "customerCheck" to 1, "techniciancheck" to 1, "technicianChoice" to name, "optionPic" to "")
                }
            }
        }
        mapOf("selection" to selection, "legalTag" to true, "needConfirm" to o["needConfirm"],
            "totalPrice" to (o["totalPrice"] as String).toDouble(), "actualPrice" to (o["actualPrice"] as String).toDouble(),
            "isSend" to (o["way"] == "2"), "finishTime" to o["finishTime"])
    }

    // agree to the final price (the order is done), or refuse it with a reason (the phone goes back)
    backend.route("client.user_center/confirmOrder.html") { req ->
        val o = order(req, req.param("orderNo"))
        if (o["needConfirm"] != true) throw Fail("订单无需确认")
        if (req.params.containsKey("refuseType")) {
            o["refuseType"] = req.param("refuseType").ifEmpty { throw Fail("请选择拒绝原因") }
            o["refuseReason"] = req.opt("refuseReason")
            o["returnAddress"] = req.opt("province") + req.opt("city") + req.opt("district") + req.opt("addressdetail")
            o["statusText"] = "已拒绝回收，机器退回中"
        } else {
            o["isFinished"] = true
            o["statusText"] = "交易完成"
        }
        o["needConfirm"] = false
        mapOf("number" to o["orderNo"])
    }

    // the mailed phone's express: the phone arrives and is inspected
    backend.route("client.user_center/setRecycleExpressNum.html") { req ->
        val o = order(req, req.param("orderNo"))
        if (o["waitForExpress"] != true) throw Fail("订单无需填写快递信息")
        o["expressCompany"] = req.param("express").ifEmpty { throw Fail("请选择快递公司") }
        o["expressNum"] = req.param("expressnum").ifEmpty { throw Fail("请输入快递单号") }
        o["waitForExpress"] = false
        inspect(o)
        mapOf("number" to o["orderNo"])
    }

    // rate a finished door order's technician: speed and attitude 1..5, and a comment
    backend.route("client.user_center/rateRecycleOrder.html") { req ->
        val phone = req.user()
        val o = backend.recycleOrders.firstOrNull { it["recycleOrderId"].toString() == req.param("orderId") && it["phone"] == phone }
            ?: throw Fail("订单不存在")
        if (o["isFinished"] != true || o["rated"] == true) throw Fail("订单不可评价")
        val speed = req.param("ratespeed").toDoubleOrNull()
        val attitude = req.param("rateattitude").toDoubleOrNull()
        if (speed == null || attitude == null || speed !in 1.0..5.0 || attitude !in 1.0..5.0) throw Fail("请评分")
        o["rate"] = mapOf("ratespeed" to speed, "rateattitude" to attitude, "comment" to req.opt("comment"))
        o["rated"] = true
        mapOf("number" to o["orderNo"])
    }
}
