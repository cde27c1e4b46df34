/*
 * Backend stand-in (see Backend.kt): the repair endpoints (FixApi). The catalogue (home page,
 * brands, models, problems, plans, prices, stores, reviews) is the "fix" key of
 * stubs/backend-data.json; orders live in backend.fixOrders, after-sale claims in this file's
 * own list. Payment is never confirmed here: an order stays unpaid unless a test sets "paid".
 */
package com.quavetor.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun fixEndpoints(backend: Backend) {
    val data = backend.data.getAsJsonObject("fix")
    val claims = ArrayList<MutableMap<String, Any?>>()
    val rates = ArrayList<Map<String, Any?>>()
    var nextNo = 1000
    fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
    fun json(key: String): JsonElement = data.get(key) ?: throw Fail("no data $key")
    fun list(key: String) = json(key).asJsonArray.map { it.asJsonObject }
    fun status(o: Map<String, Any?>) = o["orderStatus"].toString().toInt()
    fun setStatus(o: MutableMap<String, Any?>, status: String, text: String) {
        o["orderStatus"] = status
        o["statusText"] = text
        @Suppress("UNCHECKED_CAST")
        val list = (o["tracking"] as? MutableList<Map<String, Any?>>) ?: ArrayList<Map<String, Any?>>().also { o["tracking"] = it }
        list.add(mapOf("title" to text, "description" to "", "time" to now()))
    }
    fun order(req: Req): MutableMap<String, Any?> {
        val phone = req.user()
        val no = req.param("orderNo")
        return backend.fixOrders.firstOrNull { it["orderNo"] == no && it["phone"] == phone } ?: throw Fail("订单不存在")
    }
    val empty = mapOf("number" to "")

    // ---- home, cities and stores ----
    backend.route("client.fix_index/index_V2.html") { json("home") }
    backend.route("client.fix_index/index.html") { json("home") }
    backend.route("client.fix_index/openCityList.html") { json("openCity") }
    backend.route("client.fix_index/openCityStoreList.html") { json("openCityStores") }
    backend.route("client.fix_index/moreExperienceStore.html") { req ->
        val stores = json("stores").asJsonObject
        stores.get(req.param("city")) ?: emptyList<Any>()
    }
    backend.route("client.fix_index/applyForOpenCity.html") { req ->
        req.user()
        if (req.param("city").isEmpty()) throw Fail("请选择城市")
        empty
    }
    backend.route("client.fix_index/headLine.html") { req ->
        val page = req.opt("page", "0").toInt()
        val size = req.opt("length", "10").toInt()
        list("headLines").drop(page * size).take(size)
    }
    backend.route("client.fix_index/processingOrderInfo.html") { req ->
        val phone = req.user()
        val o = backend.fixOrders.lastOrNull { it["phone"] == phone && status(it) in 3..5 }
        if (o == null) mapOf("orderNo" to null) else
            mapOf("orderNo" to o["orderNo"], "line1" to "工程师正在赶来", "line2" to o["modelName"], "avatarUrl" to "")
    }

    // ---- brands, models, search ----
    backend.route("client.fix_index/brandCategorys.html") { json("categories") }
    backend.route("client.fix_index/brands.html") { req ->
        json("brands").asJsonObject.get(req.param("type")) ?: emptyList<Any>()
    }
    backend.route("client.fix_index/brandModels.html") { req ->
        json("models").asJsonObject.get(req.param("type")) ?: emptyList<Any>()
    }
    fun allModels() = json("models").asJsonObject.entrySet().flatMap { brand ->
        brand.value.asJsonArray.flatMap { series -> series.asJsonObject.getAsJsonArray("modelList").map { it.asJsonObject } }
    }
    fun searchBean(m: JsonObject): Map<String, Any?> {
        val brandId = m.get("fixBrandId").asString
        val brandName = json("brands").asJsonObject.entrySet().flatMap { it.value.asJsonArray }
                .map { it.asJsonObject }.firstOrNull { it.get("fixbrand_id").asString == brandId }?.get("brandname")?.asString ?: ""
        return mapOf("fixModelId" to m.get("fixModelId").asString, "modelName" to m.get("modelName").asString,
                "fixBrandId" to brandId, "brandName" to brandName)
    }
    backend.route("client.fix_index/searchFixModel.html") { req ->
        val word = req.param("keyWord").trim().toLowerCase()
        allModels().filter { word.isNotEmpty() && it.get("modelName").asString.toLowerCase().contains(word) }.map { searchBean(it) }
    }
    backend.route("client.fix_index/searchHotModel.html") { allModels().filter { it.get("isHot").asBoolean }.map { searchBean(it) } }

    // ---- problems, plans, colours, coupons of a model ----
    fun model(id: String) = allModels().firstOrNull { it.get("fixModelId").asString == id } ?: throw Fail("机型不存在")
    backend.route("client.fix_index/problemList.html") { req -> model(req.param("fixModelId")); mapOf("problemList" to json("problems")) }
    backend.route("client.fix_index/malfunctionList.html") { req ->
        model(req.param("fixModelId"))
        mapOf("malfunctionList" to (json("plans").asJsonObject.get(req.param("fixProblemId")) ?: emptyList<Any>()))
    }
    backend.route("client.fix_index/colorAndOperatorList.html") { req -> model(req.param("fixModelId")); json("colors") }
    backend.route("client.fix_index/placeOrderInfo.html") { req ->
        val m = model(req.param("fixModelId"))
        mapOf("modelImageUrl" to m.get("modelPic").asString, "serviceInfo" to "上门/邮寄/到店 维修", "totalEvaluation" to "")
    }
    /** The coupons, each with the price that is left of the total after it (discountedPrice). */
    fun coupons(total: Int) = list("coupons").map { c ->
        c.deepCopy().apply { addProperty("discountedPrice", maxOf(0, total - c.getAsJsonArray("couponDescription")[0].asInt)) }
    }
    backend.route("client.fix_index/getCoupon.html") { req ->
        req.opt("type")
        val ids = (req.opt("additional").takeIf { it.isNotEmpty() }?.let { backend.gson.fromJson(it, List::class.java) } ?: emptyList<Any>())
                .mapNotNull { (it as? Map<*, *>)?.get("planId")?.toString() }
        val coupons = coupons(json("plans").asJsonObject.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
                .filter { it.get("planId").asString in ids }.sumBy { it.get("planPrice").asString.toInt() })
        mapOf("num" to coupons.size, "list" to coupons)
    }
    backend.route("client.fix_index/wrapPlan.html") { emptyList<Any>() }
    backend.route("client.fix_index/wrapPlanCoupon.html") { emptyList<Any>() }
    backend.route("client.fix_index/receiveCoupon.html") { req -> req.user(); emptyList<Any>() }
    backend.route("client.fix_index/applicableCondition.html") { req -> mapOf("url" to "plan/condition.html?plan=" + req.param("fixPlanId")) }

    // ---- placing orders ----
    fun plan(id: String) = json("plans").asJsonObject.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
            .firstOrNull { it.get("planId").asString == id } ?: throw Fail("方案不存在")
    backend.route("client.fix_index/trackingOrder.html") { req -> mapOf("traceNumber" to "T" + req.param("fixModelID") + "-" + req.param("placeFixPlanID")) }
    backend.route("client.fix_index/placeOrderPage.html") { req ->
        plan(req.param("placeFixPlanID"))
        mapOf("orderBannerInfo" to mapOf("bannerJumpUrl" to "", "bannerUrl" to "", "bannerTitle" to "", "bannerId" to 0),
                "selectTimeInfo" to json("selectTime"), "orderCouponList" to list("coupons"),
                "placeOrderRemarks" to json("home").asJsonObject.getAsJsonObject("info").get("placeOrderRemarks"))
    }
    fun newOrder(phone: String, fields: Map<String, Any?>): MutableMap<String, Any?> {
        val order = HashMap<String, Any?>(fields)
        val id = nextNo++
        order["orderNo"] = "F$id"
        order["fixOrderId"] = id
        order["phone"] = phone
        order["placeOrderTime"] = now()
        order["paid"] = false
        setStatus(order, "1", if (order["orderType"] == "5") "待寄出" else "待上门")
        backend.fixOrders.add(order)
        return order
    }
    fun placed(order: Map<String, Any?>, token: String = "") = mapOf("token" to token, "orderNo" to order["orderNo"],
            "msg" to mapOf("remark" to listOf("工程师将尽快与您联系"), "notice" to listOf("请保持电话畅通")),
            "headImgUrl" to "", "placeOrderSuccessUrl" to "fix/success.html?orderNo=" + order["orderNo"])
    backend.route("client.fix_index/placeOrder.html") { req ->
        val phone = req.user()
        val p = plan(req.param("placeFixPlanID"))
        val m = model(req.param("fixModelID"))
        val mail = req.opt("issendrepair") == "1"
        if (req.param("mobileNum").isEmpty() || req.param("customername").isEmpty() || req.param("address").isEmpty()) throw Fail("请填写完整的地址信息")
        if (!mail && req.opt("chosenDate").isEmpty()) throw Fail("请选择上门时间")
        val extra = (req.opt("additional").takeIf { it.isNotEmpty() }?.let { backend.gson.fromJson(it, List::class.java) } ?: emptyList<Any>())
                .mapNotNull { (it as? Map<*, *>)?.get("planId")?.toString() }
        val plans = (listOf(p.get("planId").asString) + extra).distinct().map { plan(it) }
        val brand = json("brands").asJsonObject.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
                .firstOrNull { it.get("fixbrand_id").asString == m.get("fixBrandId").asString }?.get("brandname")?.asString ?: ""
        val color = json("colors").asJsonObject.getAsJsonArray("colorList").map { it.asJsonObject }
                .firstOrNull { it.get("modelColorId").asString == req.opt("modelColorID") }?.get("colorName")?.asString ?: ""
        val order = newOrder(phone, mapOf("kind" to "plan", "orderType" to (if (mail) "5" else "1"), "brandName" to brand,
                "modelName" to m.get("modelName").asString, "modelPicUrl" to m.get("modelPic").asString, "colorName" to color,
                "customerName" to req.param("customername"), "mobileNum" to req.param("mobileNum"),
                "province" to req.param("province"), "city" to req.param("city"), "district" to req.param("district"),
                "detail" to req.param("address"), "houseNumber" to req.opt("houseNumber"), "lat" to req.opt("lat", "0"), "lng" to req.opt("lng", "0"),
                "requireDate" to req.opt("chosenDate"), "requirePeriod" to req.opt("chosenTime"), "remarks" to req.opt("remarks"),
                "traceNumber" to req.opt("traceNumber"),
                "plans" to plans.map { mapOf("fixPlanId" to it.get("planId").asString, "planName" to it.get("planName").asString,
                        "planPrice" to it.get("planPrice").asString, "warranty" to it.get("warranty").asString) },
                "totalPrice" to plans.sumBy { it.get("planPrice").asString.toIntOrNull() ?: 0 }.toString()))
        placed(order)
    }
    backend.route("client.fix_index/fixVerificationCode.html") { req ->
        backend.sendSmsCode(req.param("mobileNum"))
        empty
    }
    backend.route("client.fix_index/getVerifyCode.html") { req ->
        backend.sendSmsCode(req.param("mobilenum"))
        empty
    }
    // the phone that the SMS code checks places the order, logged in or not, and is logged in by it
    backend.route("client.fix_index/quickOrder.html") { req ->
        val mobile = req.param("customermobilenum")
        backend.checkSmsCode(mobile, req.param("vCode"))
        val order = newOrder(mobile, mapOf("kind" to "quick", "orderType" to "1", "brandName" to "", "modelName" to "一键报修", "modelPicUrl" to "",
                "customerName" to req.param("customername"), "mobileNum" to mobile,
                "province" to req.param("province"), "city" to req.param("city"), "district" to req.param("district"),
                "detail" to req.param("detail"), "houseNumber" to req.param("houseNumber"),
                "lat" to req.opt("latitude", "0"), "lng" to req.opt("longitude", "0"), "plans" to emptyList<Any>(), "totalPrice" to "0"))
        placed(order, backend.issueToken(mobile))
    }

    // ---- order detail, cancel, express, engineer ----
    fun detail(o: Map<String, Any?>): Map<String, Any?> {
        val status = status(o)
        val claimList = claims.filter { it["orderNo"] == o["orderNo"] }
        @Suppress("UNCHECKED_CAST") val plans = o["plans"] as List<Map<String, Any?>>
        val mail = o["orderType"] == "5"
        @Suppress("UNCHECKED_CAST") val tech = o["technician"] as? Map<String, Any?>
        return mapOf(
                "orderInfo" to mapOf("orderno" to o["orderNo"], "placetime" to o["placeOrderTime"], "strmodel" to "${o["brandName"] ?: ""} ${o["modelName"]}".trim(),
                        "malfunctionname" to plans.joinToString("、") { it["planName"].toString() }, "totalprice" to o["totalPrice"],
                        "status" to status, "status_text" to o["statusText"], "lat" to o["lat"], "lng" to o["lng"], "expectTime" to ""),
                "userInfo" to mapOf("customername" to o["customerName"], "customermobilenum" to o["mobileNum"],
                        "appointmenttime" to "${o["requireDate"] ?: ""} ${o["requirePeriod"] ?: ""}".trim(),
                        "formattedaddress" to "${o["province"]}${o["city"]}${o["district"]}${o["detail"]}${o["houseNumber"] ?: ""}",
                        "remarks" to (o["remarks"] ?: "")),
                "technicianInfo" to tech?.let { mapOf("technicianLocation" to listOf(it["technicianLng"].toString(), it["technicianLat"].toString()),
                        "technicianname" to it["technicianName"], "technicianno" to (it["technicianNo"] ?: ""), "portraiturl" to (it["portraitUrl"] ?: ""),
                        "avgRate" to (it["avgRate"] ?: "5.0"), "likesRatio" to "99%") },
                "expressCompany" to json("expressCompanies"), "tagList" to json("rateTags"),
                "sendRepairInfo" to if (mail) mapOf("sendrepairstatus" to (if (o["trackingNum"] != null) 1 else 0),
                        "sendrepairstatus_text" to (if (o["trackingNum"] != null) "已寄出" else "待寄出"),
                        "trackingnum" to (o["trackingNum"] ?: ""), "trackingnumback" to "") else null,
                "planList" to plans.map { mapOf("planPrice" to it["planPrice"], "planName" to it["planName"], "warrantyExpiryTime" to (it["warranty"] ?: ""), "freeOfCharge" to 0) },
                "needRate" to (status == 11 && o["rate"] == null), "needTrackingNum" to (mail && (o["trackingNum"] ?: "") == "" && status == 1),
                "needToPay" to (status == 9 && o["paid"] != true), "couponPrice" to "0", "showQrCode" to false,
                "malfunctionList" to plans.map { it["planName"] }, "canUseCoupon" to emptyList<Any>(),
                "warrantyList" to claimList.map { mapOf("applicationNo" to it["applicationNo"], "description" to it["description"], "statusText" to it["statusText"]) },
                "showApplyWarranty" to (status == 11), "contactServiceUrl" to "service/contact.html",
                "condition" to mapOf("cancel" to (status == 1)),
                "newTagList" to json("newTagList"), "orderAgoTime" to "", "reductionList" to emptyList<Any>(), "orderCouponList" to list("coupons"))
    }
    backend.route("client.fix_index/fixOrderDetail.html") { req -> detail(order(req)) }
    backend.route("client.fix_index/cancelFixOrder.html") { req ->
        val o = order(req)
        if (status(o) != 1) throw Fail("订单当前不可取消")
        val reason = req.param("cancelReason").trim()
        if (reason.isEmpty()) throw Fail("请输入取消原因")
        o["cancelReason"] = reason
        setStatus(o, "13", "已取消")
        empty
    }

    // ---- paying: never confirmed by the stand-in ----
    backend.route("client.fix_index/fixOrderPay.html") { req ->
        val o = order(req)
        mapOf("totalPrice" to o["totalPrice"], "needToPay" to (o["paid"] != true), "orderCouponList" to coupons(o["totalPrice"].toString().toDouble().toInt()), "reductionPrice" to "0")
    }
    backend.route("client.fix_index/fixPayInfo.html") { req -> order(req); mapOf("path" to "pages/pay/index?orderNo=" + req.param("orderNo")) }
    backend.route("client.fix_index/fixAliPayInfo.html") { req -> order(req); "pay/alipay.html?orderNo=" + req.param("orderNo") }
    backend.route("client.fix_index/checkFixOrderBilling.html") { req ->
        val o = order(req)
        val paid = o["paid"] == true
        mapOf("billingBoolean" to paid, "billingStatus" to if (paid) "paid" else "unpaid", "actualPay" to o["totalPrice"], "needRate" to (paid && o["rate"] == null))
    }

    // ---- rating and reviews ----
    backend.route("client.fix_index/rateFixOrder_v3.html") { req ->
        val o = order(req)
        if (o["rate"] != null) throw Fail("订单已评价")
        val score = req.param("rateScore").toInt()
        if (score !in 1..5) throw Fail("请选择评分")
        val rate = mapOf("rateType" to req.param("rateType"), "rateScore" to score, "rateTag" to req.opt("rateTag"),
                "comment" to req.opt("comment"), "isReal" to req.opt("isReal"), "images" to (req.opt("imgKeys[].count", "0").toInt()))
        o["rate"] = rate
        rates.add(0, mapOf("avatarUrl" to "", "brandName" to "", "content" to rate["comment"], "customerName" to o["customerName"],
                "imgKeyList" to emptyList<String>(), "modelName" to o["modelName"], "problemName" to "", "rateScore" to score.toString(),
                "rateTime" to now(), "reply" to "", "rateTagList" to backend.gson.fromJson(req.opt("rateTag").ifEmpty { "[]" }, List::class.java), "areaInfo" to (o["city"] ?: "")))
        o["needRate"] = false
        empty
    }
    backend.route("client.fix_index/rateFixOrder.html") { req ->
        val o = order(req)
        o["rate"] = mapOf("rateSpeed" to req.param("rateSpeed"), "rateAttitude" to req.param("rateAttitude"), "rateTag" to req.opt("rateTag"), "comment" to req.opt("comment"))
        empty
    }
    fun reviews(tagId: String): List<Any> {
        val stored = json("reviews").asJsonObject.getAsJsonArray("rateList").map { backend.gson.fromJson(it, Map::class.java) }
        val all = rates + stored
        if (tagId.isEmpty() || tagId == "0") return all
        // the second tag group (晒图, id -1) holds the reviews with pictures
        if (tagId == "-1") return all.filter { ((it as Map<*, *>)["imgKeyList"] as List<*>).isNotEmpty() }
        val tagName = json("reviews").asJsonObject.getAsJsonObject("rateTagInfo").getAsJsonArray("showTagList")
                .flatMap { it.asJsonObject.getAsJsonArray("subList") }.map { it.asJsonObject }
                .firstOrNull { it.get("tagId").asString == tagId }?.get("tagName")?.asString
        return all.filter { r -> ((r as Map<*, *>)["rateTagList"] as List<*>).contains(tagName) }
    }
    backend.route("client.fix_index/userEvaluateList_V2.html") { req ->
        val page = req.opt("page", "0").toInt()
        val size = req.opt("length", "10").toInt()
        val info = json("reviews").asJsonObject.getAsJsonObject("rateTagInfo")
        mapOf("rateList" to reviews(req.opt("tagId")).drop(page * size).take(size), "rateTagInfo" to info)
    }
    backend.route("client.fix_index/userEvaluateList.html") { req ->
        val info = json("reviews").asJsonObject.getAsJsonObject("rateTagInfo")
        mapOf("rateList" to reviews(req.opt("tagId")), "rateTagList" to info, "rateTagInfo" to info)
    }
    backend.route("client.fix_index/placeOrderRateInfo.html") {
        val info = json("reviews").asJsonObject.getAsJsonObject("rateTagInfo")
        mapOf("rateList" to reviews(""), "rateTagList" to info, "rateTagInfo" to info)
    }

    // ---- after-sale claims ----
    backend.route("client.fix_index/applyWarrantyPage.html") { req ->
        val o = order(req)
        @Suppress("UNCHECKED_CAST") val plans = o["plans"] as List<Map<String, Any?>>
        mapOf("planWarrantyList" to plans.mapIndexed { i, p ->
            mapOf("title" to p["planName"], "isExpired" to false, "optionRemarks" to "", "planwarranty_id" to i + 1,
                    "sub" to listOf(mapOf("title" to p["planName"], "subtitle" to "保修中", "isExpired" to false, "expiryTime" to p["warranty"],
                            "optionRemarks" to "", "historyDurationDescription" to "", "planwarranty_id" to (i + 1) * 10, "isCheck" to false)))
        }, "customerInfo" to mapOf("customername" to o["customerName"], "customermobilenum" to o["mobileNum"], "province" to o["province"],
                "city" to o["city"], "district" to o["district"], "address" to o["detail"]),
                "openCity" to json("openCity").asJsonObject.get("list"))
    }
    backend.route("client.fix_index/applyWarranty.html") { req ->
        val o = order(req)
        if (status(o) != 11) throw Fail("订单完成后才能申请售后")
        backend.checkSmsCode(req.param("mobilenum"), req.param("vCode"))
        val ids = req.param("idArray").split(',', '|').filter { it.isNotBlank() }
        if (ids.isEmpty()) throw Fail("请选择售后项目")
        val claim = HashMap<String, Any?>()
        claim["applicationNo"] = "S" + (nextNo++)
        claim["orderNo"] = o["orderNo"]
        claim["type"] = req.param("applicationtype")
        claim["description"] = req.opt("applicationdescription")
        claim["items"] = ids
        claim["customerName"] = req.param("customername")
        claim["mobileNum"] = req.param("mobilenum")
        claim["address"] = req.opt("province") + req.opt("city") + req.opt("district") + req.opt("address")
        claim["images"] = req.opt("images[].count", "0").toInt()
        claim["applyTime"] = now()
        claim["statusText"] = "审核中"
        claim["modelName"] = o["modelName"]
        claims.add(claim)
        mapOf("applicationNo" to claim["applicationNo"])
    }
    fun claim(req: Req): MutableMap<String, Any?> {
        val phone = req.user()
        val no = req.param("applicationNo")
        return claims.firstOrNull { c -> c["applicationNo"] == no && backend.fixOrders.any { it["orderNo"] == c["orderNo"] && it["phone"] == phone } }
                ?: throw Fail("售后申请不存在")
    }
    backend.route("client.fix_index/warrantyApplicationDetail.html") { req ->
        val c = claim(req)
        val mail = c["type"] == "3"
        mapOf("customerInfo" to mapOf("recipient" to "维修中心", "consumerHotLine" to "400-000-0000", "address" to c["address"],
                "customerName" to c["customerName"], "mobilenum" to c["mobileNum"]),
                "applicationInfo" to mapOf("applicationStatus_text" to c["statusText"], "applicationType_text" to if (mail) "邮寄" else "上门",
                        "applicationno" to c["applicationNo"], "applyTime" to c["applyTime"], "strModel" to c["modelName"]),
                "warrantyInfo" to mapOf("imgList" to emptyList<Any>(), "itemList" to (c["items"] as List<*>).map {
                    // an item's id is (index of the order's plan + 1) * 10, as the apply page gives it
                    val plans = backend.fixOrders.first { o -> o["orderNo"] == c["orderNo"] }["plans"] as List<*>
                    mapOf("title" to ((plans.getOrNull(it.toString().toInt() / 10 - 1) as? Map<*, *>)?.get("planName") ?: it), "isExpired" to false, "expiryTime" to "", "planwarranty_id" to it, "parent" to mapOf("title" to "维修方案"))
                }, "applicationDescription" to c["description"]),
                "technicianInfo" to null,
                "expressInfo" to c["express"]?.let { mapOf("express" to it, "trackingNum" to c["trackingNum"]) },
                "expressBackInfo" to null, "rejectInfo" to null, "cancelInfo" to null,
                "needExpressInfo" to (mail && c["express"] == null), "expressList" to json("expressCompanies"))
    }
    backend.route("client.fix_index/setSaleExpressNum.html") { req ->
        val c = claim(req)
        if (req.param("express").isEmpty() || req.param("trackingnum").isEmpty()) throw Fail("请填写完整的快递信息")
        c["express"] = req.param("express")
        c["trackingNum"] = req.param("trackingnum")
        c["statusText"] = "已寄出"
        empty
    }

    // ---- the rest of FixApi ----
    backend.route("client.fix_index/hasNewUserRedPack.html") { req -> req.user(); mapOf("hasNewUserRedPack" to false) }
    backend.route("client.fix_index/newUserRedPack.html") { req -> req.user(); empty }
    backend.route("client.fix_index/serviceLine.html") { json("home").asJsonObject.get("hotLine") }
    backend.route("client.fix_index/fixBrandList.html") { json("brands").asJsonObject.entrySet().flatMap { it.value.asJsonArray }.map {
        val b = it.asJsonObject; mapOf("brandName" to b.get("brandname").asString, "fixBrandId" to b.get("fixbrand_id").asString, "check" to false)
    } }
    backend.route("client.fix_index/fixBrandModelList.html") { req ->
        val brand = req.param("fixBrandId")
        allModels().filter { it.get("fixBrandId").asString == brand }.map { mapOf("modelName" to it.get("modelName").asString,
                "fixModelId" to it.get("fixModelId").asString, "fixBrandId" to brand, "modelPic" to it.get("modelPic").asString) }
    }
    backend.route("client.fix_index/completeInfo.html") { req ->
        model(req.param("fixModelID"))
        val plans = json("plans").asJsonObject.get(req.param("modelProblemID"))?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
        mapOf("colorList" to emptyList<Any>(), "problemList" to emptyList<Any>(), "operatorList" to emptyList<Any>(), "fixPlanInfo" to emptyList<Any>(),
                "malfunctionList" to plans.map { p -> mapOf("fixMalfunctionID" to p.get("fixMalfunctionID").asInt, "malfunctionName" to p.get("planName").asString,
                        "modelMalfunctionID" to p.get("modelMalfunctionID").asString, "fixProblemID" to p.get("fixProblemID").asInt,
                        "modelProblemID" to p.get("modelProblemID").asInt, "posterUrl" to emptyList<Any>(), "check" to false,
                        "planInfo" to mapOf("planId" to p.get("planId").asInt, "planName" to p.get("planName").asString, "planPrice" to p.get("planPrice").asString,
                                "warranty" to p.get("warranty").asString, "fixConditionShort" to p.get("fixConditionShort").asString)) },
                "mergeInfo" to null, "rateInfo" to null)
    }
}
