/*
 * Backend stand-in (see Backend.kt): the user centre's endpoints (AuthApi, UserCenterApi).
 *
 * A user is known by phone number; the first SMS login creates the user. Everything the user does
 * is kept in memory and comes back in the lists and details: profile, addresses, complaints and
 * feedback (work orders), after-sale claims (with the keys of their photos, which the Qiniu stand-in
 * uploads to backend.uploads), coupons (exchanged or received as a membership right), growth from
 * membership tasks, withdrawal accounts and withdrawals. Repair orders are
 * backend.fixOrders and trade-in orders backend.recycleOrders (placed by those areas' endpoints);
 * here they are listed, shown, cancelled, changed, reminded and given express numbers. The wallet
 * holds the price of the user's finished trade-ins, less the withdrawals. Catalogue data (levels,
 * tasks, rights, exchange codes, messages, reasons, express companies, banks, technician) is the
 * "userCenter" key of stubs/backend-data.json.
 */
package com.quavetor.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** One user of the user centre. */
private class UcUser(val phone: String, val userId: Int) {
    var password: String? = null
    var userName = "用户" + phone.takeLast(4)
    var sex = ""
    var birthday = ""
    var realName = ""
    var idCard = ""
    val addresses = ArrayList<MutableMap<String, Any?>>()
    /** each: type, limit, maxDiscount, couponDescription, expiryTime, title, used */
    val coupons = ArrayList<MutableMap<String, Any?>>()
    val exchangedCodes = HashSet<String>()
    val receivedRights = HashSet<Int>()
    val doneTasks = HashSet<String>()
    val receivedTasks = HashSet<String>()
    val growthRecords = ArrayList<Map<String, Any?>>()
    var credits = 0
    val creditRecords = ArrayList<Map<String, Any?>>()
    val accounts = ArrayList<MutableMap<String, Any?>>()
    val withdrawals = ArrayList<Map<String, Any?>>()
    val workOrders = ArrayList<MutableMap<String, Any?>>()
    val claims = ArrayList<MutableMap<String, Any?>>()
    val privateNumbers = HashMap<String, String>()
}

fun userCenterEndpoints(backend: Backend) {
    val data = { backend.data.getAsJsonObject("userCenter") }
    val users = HashMap<String, UcUser>()
    var nextId = 1
    val timeFormat = { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date()) }
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    fun jsonValue(e: JsonElement?): Any? = backend.gson.fromJson(e, Any::class.java)
    fun str(o: JsonObject, name: String): String = o[name].asString
    fun money(v: Double): String = String.format(Locale.US, "%.2f", v)
    fun okAnswer(no: Any? = "") = mapOf("number" to (no?.toString() ?: ""))

    fun newUser(phone: String): UcUser {
        val u = UcUser(phone, 10000 + nextId++)
        u.credits = data()["newUserCredits"].asInt
        u.creditRecords.add(mapOf("creditsName" to "新用户奖励", "creditsNum" to "+${u.credits}", "time" to timeFormat()))
        users[phone] = u
        return u
    }
    fun user(req: Req): UcUser = req.user().let { users[it] ?: newUser(it) }
    fun login(u: UcUser) = mapOf("token" to backend.issueToken(u.phone), "userId" to u.userId)
    fun phoneOk(phone: String) { if (!phone.matches(Regex("1\\d{10}"))) throw Fail("请输入正确的手机号") }

    // ---- growth, level and coupons

    fun growth(u: UcUser) = u.growthRecords.sumOf { (it["value"] as Int) }
    fun levels() = data().getAsJsonArray("levels").map { it.asJsonObject }
    fun levelIndex(u: UcUser) = levels().indexOfLast { growth(u) >= it["minGrowth"].asInt }
    fun levelConfig(index: Int): Map<String, Any?> {
        val l = levels()[index]
        val color = str(l, "color")
        val base = "https://app.repairshop.example/level/$index"
        return mapOf("backgroundImageUrl" to "$base/bg.png", "colorLight" to "#FFFFFF", "colorMedium" to color,
            "colorNormal" to "#333333", "levelBaseImageUrl" to "$base/base.png", "levelCardUrl" to "$base/card.png",
            "levelTagUrl" to "$base/tag.png", "levelTitle" to str(l, "title"), "rightsObjectColor" to color,
            "rightsObjectUrl" to "$base/obj.png", "signIconUrl" to "$base/sign.png")
    }
    fun expirationTime(): String = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.let { dateFormat.format(it.time) }
    fun rights() = data().getAsJsonArray("rights").map { it.asJsonObject }
    fun rightsInfo() = mapOf("list" to rights().map {
        mapOf("rightsIconUrl" to str(it, "rightsIconUrl"), "rightsId" to it["rightsId"].asInt, "rightsName" to str(it, "rightsName"))
    }, "totalItem" to "${rights().size}项会员权益")
    fun tasks(u: UcUser) = data().getAsJsonArray("tasks").map { it.asJsonObject }.map {
        val key = str(it, "taskNameKey")
        mapOf("growthValue" to "+${it["growthValue"].asInt}", "hasReceive" to (key in u.receivedTasks),
            "taskDoneBool" to (key in u.doneTasks), "taskName" to str(it, "taskName"), "taskNameKey" to key,
            "taskText" to if (key in u.receivedTasks) "已领取" else if (key in u.doneTasks) "领取" else str(it, "taskText"))
    }
    fun addCoupon(u: UcUser, c: JsonObject, title: String) {
        val expiry = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, c["days"].asInt) }
        u.coupons.add(mutableMapOf("type" to c["type"].asInt, "limit" to str(c, "limit"), "maxDiscount" to str(c, "maxDiscount"),
            "couponDescription" to jsonValue(c["couponDescription"]), "expiryTime" to dateFormat.format(expiry.time),
            "title" to title, "used" to false))
    }
    fun couponState(c: Map<String, Any?>): String = when {
        c["used"] == true -> "used"
        (dateFormat.parse(c["expiryTime"] as String)?.time ?: 0L) + 86_400_000L < System.currentTimeMillis() -> "expiry"
        else -> "unUse"
    }
    fun couponNum(u: UcUser) = mapOf("unUse" to u.coupons.count { couponState(it) == "unUse" }.toString(),
        "used" to u.coupons.count { couponState(it) == "used" }.toString(),
        "expiry" to u.coupons.count { couponState(it) == "expiry" }.toString())

    // ---- wallet: the price of finished trade-ins, less the withdrawals

    fun wallet(u: UcUser): Double {
        val income = backend.recycleOrders.filter { it["phone"] == u.phone && it["isFinished"] == true && it["cancelled"] != true }
            .sumOf { (it["actualPrice"] ?: it["totalPrice"]).toString().toDoubleOrNull() ?: 0.0 }
        return income - u.withdrawals.sumOf { it["amount"] as Double }
    }

    // ---- login, SMS codes and passwords

    backend.route("client.Auth/authVcode.html") { req -> backend.sendSmsCode(req.param("mobilenum")); okAnswer() }
    backend.route("client.auth/appBindWeChatVCode.html") { req -> backend.sendSmsCode(req.param("mobileNum")); okAnswer() }
    backend.route("client.auth/resetVcode.html") { req -> backend.sendSmsCode(req.param("mobileNum")); okAnswer() }
    backend.route("client.fix_index/verificationCode.html") { req -> backend.sendSmsCode(req.param("mobileNum")); "" }
    backend.route("client.user_center/getVerifyCode.html") { req -> backend.sendSmsCode(user(req).phone); true }

    backend.route("client.Auth/versionAndroid_authVcode.html") { req ->
        val phone = req.param("mobilenum")
        phoneOk(phone)
        backend.checkSmsCode(phone, req.param("vcode"))
        login(users[phone] ?: newUser(phone))
    }
    backend.route("client.Auth/versionAndroid_auth.html") { req ->
        val u = users[req.param("mobilenum")]
        if (u?.password == null || u.password != req.param("pwd")) throw Fail("账号或密码错误")
        login(u)
    }
    backend.route("client.auth/resetPwd.html") { req ->
        val phone = req.param("mobileNum")
        val pwd = req.param("newPwd")
        if (pwd.length !in 6..20) throw Fail("密码长度为6-20位")
        val u = users[phone] ?: throw Fail("该手机号未注册")
        backend.checkSmsCode(phone, req.param("vCode"))
        u.password = pwd
        // the other sessions of the user end: the app logs in again with the new password
        backend.tokens.values.removeAll { it == phone }
        okAnswer()
    }
    // WeChat sign-in: the WeChat SDK stand-in never hands the app a code, so no WeChat account is
    // known here
    backend.route("client.auth/versionAndroid_bindWeChatPage.html") { _ -> throw Fail("微信登录暂不可用") }
    backend.route("client.auth/versionAndroid_appBindWeChat.html") { _ -> throw Fail("微信登录暂不可用") }

    backend.route("client.index/updateDeviceInfo.html") { req -> req.user(); true }
    backend.route("client.index/latestVersion.html") { _ -> mapOf("isLatest" to true) }

    // ---- the me overview and profile

    backend.route("client.user_center/index_V2.html") { req ->
        val u = user(req)
        val share = data().getAsJsonObject("share")
        mapOf("appDownloadUrl" to str(data(), "appDownloadUrl"), "couponNum" to couponNum(u)["unUse"],
            "credits" to u.credits.toString(), "expirationTime" to expirationTime(), "headImgUrl" to "",
            "helpCenterJumpUrl" to str(data(), "helpCenterJumpUrl"), "isMember" to true,
            "levelTitle" to str(levels()[levelIndex(u)], "title"), "memberRightsUrl" to str(data(), "memberRightsUrl"),
            "mobileNum" to u.phone.replaceRange(3, 7, "****"), "mobileNumReal" to u.phone,
            "shareImageUrl" to str(share, "imageUrl"), "shareSubTitle" to str(share, "subTitle"),
            "shareTitle" to str(share, "title"), "totalGrowthValue" to growth(u).toString(), "userName" to u.userName)
    }
    backend.route("client.user_center/index.html") { req ->
        val u = user(req)
        mapOf("mobileNum" to u.phone, "userName" to u.userName, "walletAmount" to wallet(u),
            "couponNum" to couponNum(u)["unUse"]!!.toInt(), "serviceNum" to str(data(), "serviceNum"),
            "withdrawAccount" to u.accounts.isNotEmpty(), "isReal" to u.realName.isNotEmpty(), "credits" to u.credits,
            "isMember" to true, "levelConfigInfo" to levelConfig(levelIndex(u)),
            "duiBaMallUrl" to str(data().getAsJsonObject("duiBa"), "duiBaMallUrl"),
            "memberRightsUrl" to str(data(), "memberRightsUrl"), "headImgUrl" to "")
    }
    backend.route("client.user_center/getUserInfo.html") { req ->
        val u = user(req)
        mapOf("mobilenum" to u.phone, "userName" to u.userName, "sex" to u.sex, "birthday" to u.birthday,
            "isReal" to u.realName.isNotEmpty())
    }
    backend.route("client.user_center/updateUserName.html") { req ->
        user(req).userName = req.param("userName").trim().ifEmpty { throw Fail("昵称不能为空") }
        okAnswer()
    }
    backend.route("client.user_center/updateUserSex.html") { req ->
        val sex = req.param("sex")
        if (sex != "男" && sex != "女") throw Fail("请选择性别")
        user(req).sex = sex
        okAnswer()
    }
    backend.route("client.user_center/updateUserBirthday.html") { req ->
        val birthday = req.param("birthday")
        val date = try { dateFormat.parse(birthday) } catch (e: Exception) { null } ?: throw Fail("生日格式不正确")
        if (date.after(Date())) throw Fail("生日不能晚于今天")
        user(req).birthday = birthday
        okAnswer()
    }
    backend.route("client.user_center/realNameAuth.html") { req ->
        val u = user(req)
        val name = req.param("realName").trim()
        val idCard = req.param("idCardNumber").trim()
        if (name.isEmpty()) throw Fail("请输入真实姓名")
        if (!idCard.matches(Regex("\\d{17}[\\dXx]"))) throw Fail("身份证号格式不正确")
        if (u.realName.isNotEmpty()) throw Fail("已完成实名认证")
        u.realName = name
        u.idCard = idCard
        okAnswer()
    }
    backend.route("client.user_center/getDuiBaMallUrl.html") { req -> req.user(); jsonValue(data()["duiBa"]) }

    // ---- addresses

    fun addressBean(a: Map<String, Any?>) = a + mapOf("check" to false, "showaddress" to 0, "accountunionid" to 0,
        "address_id" to a["addressId"].toString())
    fun findAddress(u: UcUser, id: String) = u.addresses.firstOrNull { it["addressId"].toString() == id } ?: throw Fail("地址不存在")
    fun fillAddress(a: MutableMap<String, Any?>, req: Req) {
        val contact = req.param("contact").trim()
        val mobile = req.opt("mobileNum", a["mobileNum"]?.toString() ?: "")
        if (contact.isEmpty()) throw Fail("请输入联系人")
        phoneOk(mobile)
        if (req.param("province").isEmpty() || req.param("detail").isEmpty()) throw Fail("请选择地址")
        if (req.param("lat").isEmpty() || req.param("lng").isEmpty()) throw Fail("请重新选择详细地址")
        a.putAll(mapOf("contact" to contact, "mobileNum" to mobile, "province" to req.param("province"),
            "city" to req.param("city"), "district" to req.param("district"), "detail" to req.param("detail"),
            "houseNumber" to req.opt("houseNumber"), "lat" to req.param("lat"), "lng" to req.param("lng"),
            "addressLabel" to req.opt("addressLabel", a["addressLabel"]?.toString() ?: ""),
            "contactSex" to req.opt("contactSex", a["contactSex"]?.toString() ?: "0")))
    }
    fun setDefault(u: UcUser, a: Map<String, Any?>) = u.addresses.forEach { it["isDefault"] = if (it === a) "1" else "0" }
    fun addAddress(u: UcUser, req: Req): Map<String, Any?> {
        val a = mutableMapOf<String, Any?>("addressId" to nextId++, "isDefault" to "0", "mobileNum" to u.phone)
        fillAddress(a, req)
        u.addresses.add(a)
        if (req.opt("isDefault") == "1" || u.addresses.size == 1) setDefault(u, a)
        return mapOf("addressId" to addressBean(a))
    }
    backend.route("client.user_center/userAddress.html") { req ->
        val u = user(req)
        mapOf("addressList" to u.addresses.sortedByDescending { it["isDefault"] == "1" }.map { addressBean(it) })
    }
    backend.route("client.user_center/addNewAddress_v2.html") { req -> addAddress(user(req), req) }
    backend.route("client.user_center/addNewAddress.html") { req ->
        val u = user(req)
        backend.checkSmsCode(u.phone, req.param("vCode"))
        addAddress(u, req)
    }
    // adding an address while ordering, not yet logged in: the SMS code sent to the phone logs
    // the user in
    backend.route("client.fix_index/addAddress.html") { req ->
        val phone = req.param("mobileNum")
        phoneOk(phone)
        backend.checkSmsCode(phone, req.param("vCode"))
        val u = users[phone] ?: newUser(phone)
        addAddress(u, req)
        login(u)
    }
    backend.route("client.user_center/editUserAddress.html") { req ->
        val u = user(req)
        val a = findAddress(u, req.param("addressId"))
        fillAddress(a, req)
        if (req.opt("isDefault") == "1") setDefault(u, a)
        mapOf("addressId" to addressBean(a))
    }
    backend.route("client.user_center/settingAddressToTheDefault.html") { req ->
        val u = user(req)
        setDefault(u, findAddress(u, req.param("addressId")))
        okAnswer()
    }
    backend.route("client.user_center/deleteAddress.html") { req ->
        val u = user(req)
        val a = findAddress(u, req.param("addressId"))
        u.addresses.remove(a)
        if (a["isDefault"] == "1") u.addresses.firstOrNull()?.let { setDefault(u, it) }
        okAnswer()
    }

    // ---- repair orders (backend.fixOrders)

    val statusTexts = mapOf("1" to "待上门", "3" to "工程师已出发", "5" to "工程师已到达", "7" to "维修中",
        "9" to "待支付", "11" to "已完成", "13" to "已取消")
    val mailStatusTexts = mapOf("1" to "待寄出", "3" to "已寄出", "5" to "维修中", "7" to "待付款", "9" to "已完成", "11" to "已完成", "13" to "已取消")
    fun fixOrders(u: UcUser) = backend.fixOrders.filter { it["phone"] == u.phone }.reversed()
    fun fixOrder(u: UcUser, orderNo: String) = backend.fixOrders.firstOrNull { it["phone"] == u.phone && it["orderNo"] == orderNo }
        ?: throw Fail("订单不存在")
    fun setStatus(o: MutableMap<String, Any?>, status: String) {
        o["orderStatus"] = status
        o["statusText"] = (if (o["orderType"] == "5") mailStatusTexts else statusTexts)[status]
    }
    fun track(o: MutableMap<String, Any?>, title: String, description: String) {
        @Suppress("UNCHECKED_CAST")
        val list = (o["tracking"] as? MutableList<Map<String, Any?>>) ?: ArrayList<Map<String, Any?>>().also { o["tracking"] = it }
        list.add(mapOf("title" to title, "description" to description, "time" to timeFormat()))
    }
    @Suppress("UNCHECKED_CAST")
    fun plans(o: Map<String, Any?>) = (o["plans"] as? List<Map<String, Any?>>) ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    fun tracking(o: Map<String, Any?>) = (o["tracking"] as? List<Map<String, Any?>>) ?: emptyList()
    fun needTrackingNum(o: Map<String, Any?>) = o["orderType"] == "5" && o["orderStatus"] == "1" && (o["trackingNum"] ?: "") == ""
    fun needRate(o: Map<String, Any?>) = o["orderStatus"] == "11" && o["rate"] == null
    fun formatter(o: Map<String, Any?>) = "${o["brandName"] ?: ""} ${o["modelName"] ?: ""}".trim()
    fun address(o: Map<String, Any?>) = listOf("province", "city", "district", "detail", "houseNumber").joinToString("") { o[it]?.toString() ?: "" }
    fun expectTime(o: Map<String, Any?>) = "${o["requireDate"] ?: ""} ${o["requirePeriod"] ?: ""}".trim()
    fun latestTracking(list: List<Map<String, Any?>>, fallback: String) = list.lastOrNull().let {
        mapOf("actionString" to "", "trackingTime" to (it?.get("time") ?: ""), "title" to (it?.get("title") ?: fallback),
            "subTitle" to "", "canClick" to true)
    }

    backend.route("client.user_center.user_fix_order/fixOrderList.html") { req ->
        val u = user(req)
        val page = req.param("page").toInt()
        val limit = req.param("limit").toInt()
        mapOf("list" to fixOrders(u).drop(page * limit).take(limit).map { o ->
            mapOf("fixOrderId" to o["fixOrderId"].toString(), "formatterName" to formatter(o),
                "malfunctionName" to (plans(o).firstOrNull()?.get("planName") ?: ""), "modelImageUrl" to o["modelPicUrl"],
                "orderNo" to o["orderNo"], "orderStatus" to o["orderStatus"], "orderType" to o["orderType"],
                "planCount" to plans(o).size.toString(), "planName" to (plans(o).firstOrNull()?.get("planName") ?: ""),
                "showCancelButton" to (o["orderStatus"] == "1"), "showRateOrderButton" to needRate(o),
                "showWarrantyButton" to (o["orderStatus"] == "11"), "statusText" to o["statusText"],
                "totalPrice" to o["totalPrice"], "mobileNum" to o["mobileNum"],
                "expressUrl" to "https://app.repairshop.example/express?no=${o["trackingNum"] ?: ""}",
                "needTrackingNum" to needTrackingNum(o))
        })
    }
    backend.route("client.user_center.user_fix_order/fixOrderDetail.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        @Suppress("UNCHECKED_CAST")
        val tech = o["technician"] as? Map<String, Any?>
        val planList = plans(o).map { mapOf("planName" to it["planName"], "planPrice" to it["planPrice"]) }
        mapOf("contactServiceUrl" to str(data(), "helpCenterJumpUrl"),
            "latestTrackingInfo" to latestTracking(tracking(o), o["statusText"].toString()),
            "modelInfo" to mapOf("colorName" to (o["colorName"] ?: ""), "formatterName" to formatter(o),
                "modelPicUrl" to o["modelPicUrl"], "planCount" to plans(o).size.toString(),
                "planName" to (plans(o).firstOrNull()?.get("planName") ?: "")),
            "orderInfo" to mapOf("placeOrderTime" to o["placeOrderTime"], "appointmentTime" to expectTime(o),
                "expectTime" to expectTime(o), "orderStatus" to o["orderStatus"], "orderStatusText" to o["statusText"],
                "orderType" to o["orderType"], "remarks" to (o["remarks"] ?: ""), "orderNo" to o["orderNo"],
                "orderTypeText" to if (o["orderType"] == "5") "寄修" else "上门维修",
                "trackingNum" to (o["trackingNum"] ?: ""), "expressCompany" to (o["expressCompany"] ?: ""),
                "expressUrl" to "https://app.repairshop.example/express?no=${o["trackingNum"] ?: ""}"),
            "planInfo" to mapOf("actualPrice" to o["totalPrice"], "discountPrice" to "0.00", "totalPrice" to o["totalPrice"],
                "planList" to planList),
            "technicianInfo" to mapOf("distance" to "1.2", "technician" to tech?.get("technicianName"),
                "hasTechnicianLocation" to (tech != null && o["orderStatus"] in listOf("3", "5")),
                "technicianLat" to (tech?.get("technicianLat") ?: ""), "technicianLng" to (tech?.get("technicianLng") ?: "")),
            "userInfo" to mapOf("address" to address(o), "lat" to (o["lat"] ?: ""), "lng" to (o["lng"] ?: ""),
                "mobileNum" to o["mobileNum"], "userName" to o["customerName"]),
            "buttonInfo" to mapOf("showCancelButton" to (o["orderStatus"] == "1"), "showRateOrderButton" to needRate(o),
                "showWarrantyButton" to (o["orderStatus"] == "11")),
            "fixIdInfo" to mapOf("brandName" to (o["brandName"] ?: ""), "fixBrandId" to "", "fixModelId" to "",
                "modelName" to (o["modelName"] ?: ""), "modelProblemId" to ""),
            "expressInfo" to mapOf("needTrackingNum" to needTrackingNum(o)))
    }
    backend.route("client.user_center.user_fix_order/userFixOrderTracking.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        mapOf("list" to tracking(o).reversed().map {
            mapOf("title" to it["title"], "tempList" to listOf(mapOf("orderDescription" to it["description"], "time" to it["time"])),
                "isPay" to false)
        }, "consumerHotLine" to str(data(), "consumerHotLine"),
            "modelInfo" to mapOf("formatterName" to formatter(o), "modelPicUrl" to o["modelPicUrl"],
                "planName" to (plans(o).firstOrNull()?.get("planName") ?: ""), "planCount" to plans(o).size.toString()))
    }
    backend.route("client.user_center.user_fix_order/generalData.html") { req ->
        req.user()
        val g = data().getAsJsonObject("generalData")
        val days = (1..3).map { offset ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
            mapOf("date" to dateFormat.format(day.time), "list" to g.getAsJsonArray("periods").map {
                val hours = it.asString.split("-")
                mapOf("endHour" to hours[1], "isBusy" to false, "numOfOrder" to "0", "period" to it.asString,
                    "startHour" to hours[0], "isSelecter" to false)
            })
        }
        mapOf("cancelReminder" to str(g, "cancelReminder"), "cancelTypeList" to jsonValue(g["cancelTypeList"]),
            "expressReminder" to str(g, "expressReminder"), "expressCompany" to jsonValue(g["expressCompany"]),
            "validateTime" to days)
    }
    backend.route("client.user_center.user_fix_order/userApplyCancelOrder.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        if (o["orderStatus"] != "1") throw Fail("订单当前不可取消")
        val type = req.param("cancelType").ifEmpty { throw Fail("请选择取消原因") }
        o["cancelType"] = type
        o["cancelReason"] = req.opt("cancelReason")
        setStatus(o, "13")
        track(o, "订单已取消", type)
        okAnswer(o["orderNo"])
    }
    backend.route("client.user_center.user_fix_order/fixOrderBasicInfo.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        mapOf("city" to o["city"], "customerName" to o["customerName"], "detail" to o["detail"], "district" to o["district"],
            "expectTime" to expectTime(o), "houseNumber" to (o["houseNumber"] ?: ""), "lat" to o["lat"], "lng" to o["lng"],
            "mobileNum" to o["mobileNum"], "orderType" to o["orderType"], "province" to o["province"],
            "remarks" to (o["remarks"] ?: ""), "requireDate" to (o["requireDate"] ?: ""),
            "requirePeriod" to (o["requirePeriod"] ?: ""), "applicationDescription" to "")
    }
    backend.route("client.user_center.user_fix_order/editFixOrderBasicInfo.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        if (o["orderStatus"] != "1") throw Fail("订单当前不可修改")
        if (req.param("customerName").isEmpty()) throw Fail("请输入联系人")
        phoneOk(req.param("mobileNum"))
        for (k in listOf("customerName", "mobileNum", "province", "city", "district", "detail", "houseNumber", "lat", "lng", "remarks")) {
            o[k] = req.param(k)
        }
        if (req.opt("requireDate").isNotEmpty()) {
            o["requireDate"] = req.param("requireDate")
            o["requirePeriod"] = req.opt("requirePeriod")
        }
        track(o, "订单信息已修改", "联系人：${o["customerName"]} ${o["mobileNum"]}")
        okAnswer(o["orderNo"])
    }
    val remind = { req: Req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        if (o["orderStatus"] != "3" && o["orderStatus"] != "5") throw Fail("订单当前不可催单")
        o["reminded"] = ((o["reminded"] as? Int) ?: 0) + 1
        track(o, "已催单", "已提醒工程师尽快上门")
        okAnswer(o["orderNo"])
    }
    backend.route("client.user_center/remindOrder.html", remind)
    backend.route("client.user_center/setFixExpressNum.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        if (!needTrackingNum(o)) throw Fail("订单无需填写快递单号")
        o["expressCompany"] = req.param("express").ifEmpty { throw Fail("请选择快递公司") }
        o["trackingNum"] = req.param("trackingNum").ifEmpty { throw Fail("请输入快递单号") }
        setStatus(o, "3")
        track(o, "手机已寄出", "${o["expressCompany"]} ${o["trackingNum"]}")
        okAnswer(o["orderNo"])
    }
    backend.route("client.user_center/bindPrivateCall.html") { req ->
        val u = user(req)
        val no = req.param("orderNo")
        if (backend.fixOrders.none { it["phone"] == u.phone && it["orderNo"] == no } && u.claims.none { it["applicationNo"] == no }) {
            throw Fail("订单不存在")
        }
        phoneOk(req.param("mobileNum"))
        val number = u.privateNumbers.getOrPut(no) { str(data(), "virtualNumberPrefix") + (10_000_000 + nextId++).toString() }
        mapOf("number" to number)
    }
    backend.route("client.user_center.user_fix_order/upToDoorTechnicianLocation.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        @Suppress("UNCHECKED_CAST")
        val tech = o["technician"] as? Map<String, Any?> ?: throw Fail("工程师尚未出发")
        mapOf("orderLocation" to mapOf("address" to address(o), "city" to o["city"], "district" to o["district"],
            "homeNumber" to (o["houseNumber"] ?: ""), "lat" to o["lat"], "lng" to o["lng"], "province" to o["province"]),
            "technicianInfo" to mapOf("appointmentTime" to expectTime(o), "avgRate" to (tech["avgRate"] ?: "5.0"),
                "distance" to "1.2", "portraitUrl" to (tech["portraitUrl"] ?: ""), "technicianLat" to tech["technicianLat"],
                "technicianLng" to tech["technicianLng"], "technicianName" to tech["technicianName"]))
    }
    backend.route("client.user_center/userFixOrder.html") { req ->
        mapOf("fixOrderList" to fixOrders(user(req)).map { o ->
            mapOf("fixOrderId" to o["fixOrderId"], "orderNo" to o["orderNo"], "formatterName" to formatter(o),
                "statusText" to o["statusText"], "placeTime" to o["placeOrderTime"],
                "malfunctionName" to (plans(o).firstOrNull()?.get("planName") ?: ""),
                "buttonInfo" to mapOf("text" to "查看详情", "action" to "detail"))
        })
    }

    // ---- after-sale claims

    val claimTexts = mapOf("33" to "待上门", "39" to "已取消", "54" to "待寄出", "55" to "已寄出", "60" to "已取消")
    fun claim(u: UcUser, no: String) = u.claims.firstOrNull { it["applicationNo"] == no } ?: throw Fail("售后单不存在")
    fun claimStatus(c: MutableMap<String, Any?>, status: String, title: String) {
        c["status"] = status
        track(c, title, claimTexts[status] ?: "")
    }
    fun warrantyExpiry(o: Map<String, Any?>): Date = Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(o["placeOrderTime"].toString()) ?: Date()
        add(Calendar.DAY_OF_MONTH, 90)
    }.time
    fun daysLeft(o: Map<String, Any?>) = ((warrantyExpiry(o).time - System.currentTimeMillis()) / 86_400_000L).coerceAtLeast(0)
    backend.route("client.user_center.user_warranty_order/applyWarrantyPage.html") { req ->
        val o = fixOrder(user(req), req.param("orderNo"))
        val expiry = warrantyExpiry(o)
        val expired = expiry.before(Date())
        mapOf("orderInfo" to mapOf("brandName" to (o["brandName"] ?: ""), "modelColor" to (o["colorName"] ?: ""),
            "modelName" to (o["modelName"] ?: ""), "modelPicUrl" to o["modelPicUrl"], "orderNo" to o["orderNo"],
            "planCount" to plans(o).size.toString()),
            "planWarrantyList" to plans(o).map { p ->
                val id = p["fixPlanId"].toString()
                mapOf("diffExpiryTime" to daysLeft(o).toString(), "expiryTime" to dateFormat.format(expiry), "fixPlanId" to id,
                    "isApply" to (o["orderStatus"] == "11" && !expired), "isExpired" to expired, "planWarrantyId" to id,
                    "planwarranty_id" to id, "title" to p["planName"], "isSelecter" to false,
                    "subList" to listOf("修好后再次出现同样问题", "更换的配件有问题").mapIndexed { i, t ->
                        mapOf("expiryTime" to dateFormat.format(expiry), "fixPlanId" to id, "historyDurationDescription" to "",
                            "isExpired" to expired, "optionRemarks" to "", "planWarrantyId" to "$id-$i",
                            "planwarranty_id" to "$id-$i", "subtitle" to t, "title" to t, "isSelecter" to false)
                    })
            })
    }
    backend.route("client.user_center.user_warranty_order/applyWarranty.html") { req ->
        val u = user(req)
        val o = fixOrder(u, req.param("orderNo"))
        if (o["orderStatus"] != "11" || warrantyExpiry(o).before(Date())) throw Fail("订单不在保修期内")
        val ids = req.param("idArray").split("|").filter { it.isNotEmpty() }
        if (ids.isEmpty()) throw Fail("请选择售后原因")
        val type = req.param("applicationType")
        if (type != "1" && type != "3") throw Fail("请选择售后方式")
        val c = mutableMapOf<String, Any?>("applicationNo" to "SH" + (100000 + nextId++), "orderNo" to o["orderNo"],
            "applicationType" to type, "ids" to ids, "description" to req.opt("applicationDescription"),
            "customerName" to req.param("customerName"), "mobileNum" to req.param("mobileNum"),
            "province" to req.opt("province"), "city" to req.opt("city"), "district" to req.opt("district"),
            "detail" to req.opt("detail"), "houseNumber" to req.opt("houseNumber"), "lat" to req.opt("lat"), "lng" to req.opt("lng"),
            "requireDate" to req.opt("requireDate"), "requirePeriod" to req.opt("requirePeriod"), "applyTime" to timeFormat(),
            "express" to "", "trackingNum" to "", "imageKeys" to req.opt("imageKeys").split("|").filter { it.isNotEmpty() })
        claimStatus(c, if (type == "1") "33" else "54", "售后申请已提交")
        u.claims.add(c)
        mapOf("applicationNo" to c["applicationNo"])
    }
    fun claimOrder(u: UcUser, c: Map<String, Any?>) = fixOrder(u, c["orderNo"].toString())
    backend.route("client.user_center.user_warranty_order/warrantyApplicationList.html") { req ->
        val u = user(req)
        val page = req.param("page").toInt()
        val limit = req.param("limit").toInt()
        val all = u.claims.reversed()
        mapOf("list" to all.drop(page * limit).take(limit).map { c ->
            val o = claimOrder(u, c)
            mapOf("applicationNo" to c["applicationNo"], "applicationStatusText_Old" to claimTexts[c["status"].toString()],
                "applicationType" to c["applicationType"], "count" to (c["ids"] as List<*>).size.toString(),
                "getStrModel" to formatter(o), "mobileNum" to c["mobileNum"], "modelPicUrl" to o["modelPicUrl"],
                "planName" to (plans(o).firstOrNull()?.get("planName") ?: ""), "warrantyStatus" to c["status"],
                "warrantyStatusText" to claimTexts[c["status"].toString()],
                "expressUrl" to "https://app.repairshop.example/express?no=${c["trackingNum"]}")
        }, "total" to all.size.toString())
    }
    backend.route("client.user_center.user_warranty_order/warrantyApplicationDetail.html") { req ->
        val u = user(req)
        val c = claim(u, req.param("applicationNo"))
        val o = claimOrder(u, c)
        mapOf("applicationInfo" to mapOf("applicationNo" to c["applicationNo"], "applicationStatusToUser" to c["status"],
            "applicationStatusToUserText" to claimTexts[c["status"].toString()], "applicationType" to c["applicationType"],
            "applicationTypeText" to if (c["applicationType"] == "1") "上门售后" else "邮寄售后", "applyTime" to c["applyTime"],
            "orderNo" to c["orderNo"], "requireDate" to c["requireDate"], "requirePeriod" to c["requirePeriod"],
            "strModel" to formatter(o), "imageKeys" to c["imageKeys"]),
            "applyWarrantyPlanList" to plans(o).map { mapOf("diffExpiryTime" to daysLeft(o).toString(), "isExpired" to false, "title" to it["planName"]) },
            "customerInfo" to mapOf("address" to address(c), "customerName" to c["customerName"], "mobileNum" to c["mobileNum"]),
            "expressInfo" to mapOf("express" to c["express"], "expressUrl" to "https://app.repairshop.example/express?no=${c["trackingNum"]}",
                "trackingNum" to c["trackingNum"]),
            "latestTrackingInfo" to latestTracking(tracking(c), claimTexts[c["status"].toString()].toString()),
            "orderInfo" to mapOf("brandName" to formatter(o), "countPlan" to plans(o).size.toString(),
                "modelColor" to (o["colorName"] ?: ""), "modelName" to (o["modelName"] ?: ""), "modelPicUrl" to o["modelPicUrl"]),
            "needExpressInfo" to (c["status"] == "54"))
    }
    backend.route("client.user_center.user_warranty_order/cancelWarrantyDetail.html") { req ->
        val c = claim(user(req), req.param("applicationNo"))
        when (c["status"]) {
            "33" -> claimStatus(c, "39", "售后申请已取消")
            "54" -> claimStatus(c, "60", "售后申请已取消")
            else -> throw Fail("售后单当前不可取消")
        }
        okAnswer(c["applicationNo"])
    }
    backend.route("client.user_center.user_warranty_order/warrantyDetailBasicInfo.html") { req ->
        val c = claim(user(req), req.param("applicationNo"))
        mapOf("city" to c["city"], "customerName" to c["customerName"], "detail" to c["detail"], "district" to c["district"],
            "expectTime" to "${c["requireDate"]} ${c["requirePeriod"]}".trim(), "houseNumber" to c["houseNumber"],
            "lat" to c["lat"], "lng" to c["lng"], "mobileNum" to c["mobileNum"], "orderType" to c["applicationType"],
            "province" to c["province"], "remarks" to "", "requireDate" to c["requireDate"], "requirePeriod" to c["requirePeriod"],
            "applicationDescription" to c["description"])
    }
    backend.route("client.user_center.user_warranty_order/userEditWarrantyOrderInfo.html") { req ->
        val c = claim(user(req), req.param("applicationNo"))
        if (c["status"] != "33" && c["status"] != "54") throw Fail("售后单当前不可修改")
        if (req.param("customerName").isEmpty()) throw Fail("请输入联系人")
        phoneOk(req.param("mobileNum"))
        for (k in listOf("customerName", "mobileNum", "province", "city", "district", "detail", "houseNumber", "lat", "lng")) c[k] = req.param(k)
        c["description"] = req.opt("applicationDescription")
        if (req.opt("requireDate").isNotEmpty()) {
            c["requireDate"] = req.param("requireDate")
            c["requirePeriod"] = req.opt("requirePeriod")
        }
        track(c, "售后信息已修改", "")
        okAnswer(c["applicationNo"])
    }
    backend.route("client.user_center/expressInfo.html") { req ->
        val c = claim(user(req), req.param("applicationNo"))
        if (c["status"] != "54") throw Fail("售后单无需填写快递单号")
        c["express"] = req.param("express").ifEmpty { throw Fail("请选择快递公司") }
        c["trackingNum"] = req.param("trackingnum").ifEmpty { throw Fail("请输入快递单号") }
        claimStatus(c, "55", "手机已寄出")
        okAnswer(c["applicationNo"])
    }
    backend.route("client.user_center.user_warranty_order/userWarrantyOrderTracking.html") { req ->
        val u = user(req)
        val c = claim(u, req.param("applicationNo"))
        val o = claimOrder(u, c)
        mapOf("consumerHotLine" to str(data(), "consumerHotLine"),
            "modelInfo" to mapOf("formatterName" to formatter(o), "modelPicUrl" to o["modelPicUrl"],
                "planInfo" to mapOf("count" to plans(o).size.toString(), "planName" to (plans(o).firstOrNull()?.get("planName") ?: ""))),
            "list" to tracking(c).reversed().map {
                mapOf("title" to it["title"], "tempList" to listOf(mapOf("orderDescription" to it["description"], "time" to it["time"])))
            })
    }
    backend.route("client.user_center.user_warranty_order/qiniuToken.html") { req ->
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        backend.uploadTokens[token] = req.user()
        mapOf("uploadToken" to token)
    }
    // the Qiniu stand-in's upload (stubs/java/com/qiniu): the file goes under its key
    backend.route("qiniu/upload") { req ->
        if (backend.uploadTokens[req.opt("token")] == null) throw Fail("上传凭证无效")
        val key = req.param("key")
        // A key that already holds a file is overwritten without complaint. With a policy that
        // names only the bucket, Qiniu refuses a key that already holds different content.
        backend.uploads[key] = req.files["file"] ?: throw Fail("缺少文件")
        // The answer carries only the key. Qiniu's form upload answers by default with both the
        // key and the file's hash.
        mapOf("key" to key)
    }

    // ---- trade-in orders (backend.recycleOrders)

    fun recycleOrders(u: UcUser) = backend.recycleOrders.filter { it["phone"] == u.phone }.reversed()
    fun recycleOrder(u: UcUser, orderNo: String) = backend.recycleOrders.firstOrNull { it["phone"] == u.phone && it["orderNo"] == orderNo }
        ?: throw Fail("订单不存在")
    backend.route("client.user_center.user_recycle_order/userRecycleOrderList.html") { req ->
        mapOf("recycleOrderList" to recycleOrders(user(req)).map { o ->
            mapOf("brandName" to o["brandName"], "modelName" to o["modelName"], "modelPic" to o["modelPic"],
                "orderNo" to o["orderNo"], "orderType" to o["orderType"], "recycleOrderId" to o["recycleOrderId"].toString(),
                "statusText" to o["statusText"], "totalPrice" to o["totalPrice"], "isFinished" to (o["isFinished"] == true))
        })
    }
    backend.route("client.user_center/userRecycleOrder.html") { req ->
        mapOf("recycleOrderList" to recycleOrders(user(req)).map { o ->
            mapOf("recycleOrderId" to o["recycleOrderId"], "orderNo" to o["orderNo"],
                "formatterName" to "${o["brandName"]} ${o["modelName"]}", "statusText" to o["statusText"],
                "placeTime" to o["placeOrderTime"], "modelPic" to o["modelPic"])
        })
    }
    backend.route("client.user_center.user_recycle_order/recycleOrderDetail.html") { req ->
        val o = recycleOrder(user(req), req.param("orderNo"))
        @Suppress("UNCHECKED_CAST")
        val items = (o["items"] as? List<Map<String, Any?>>) ?: emptyList()
        val itemInfo = items.flatMap { item ->
            (1..3).flatMap { group ->
                @Suppress("UNCHECKED_CAST")
                val names = item["name$group"] as? List<String> ?: emptyList()
                @Suppress("UNCHECKED_CAST")
                val titles = item["title$group"] as? List<String> ?: emptyList()
                names.mapIndexed { i, name -> mapOf("name" to name, "title" to titles.getOrElse(i) { "" }) }
            }
        }
        mapOf("userInfo" to mapOf("addressInfo" to (o["addressInfo"] ?: ""), "customerName" to o["customerName"],
            "customerNum" to o["customerNum"]),
            "orderInfo" to mapOf("brandName" to o["brandName"], "expectedTime" to (o["expectedTime"] ?: ""),
                "modelName" to o["modelName"], "modelPic" to o["modelPic"], "orderNo" to o["orderNo"],
                "orderRemark" to (o["orderRemark"] ?: ""), "orderType" to o["orderType"], "placeOrderTime" to o["placeOrderTime"],
                "statusText" to o["statusText"], "totalPrice" to o["totalPrice"], "needExpressNum" to (o["waitForExpress"] == true)),
            "itemInfoList" to itemInfo)
    }
    backend.route("client.user_center.user_recycle_order/cancelRecycleOrder.html") { req ->
        val o = recycleOrder(user(req), req.param("orderNo"))
        if (o["isFinished"] == true || o["cancelled"] == true || o["needConfirm"] == true) throw Fail("订单当前不可取消")
        o["cancelled"] = true
        o["isFinished"] = true
        o["waitForExpress"] = false
        o["statusText"] = "已取消"
        okAnswer(o["orderNo"])
    }
    backend.route("client.user_center/setRecycleExpressNum.html") { req ->
        val o = recycleOrder(user(req), req.param("orderNo"))
        if (o["waitForExpress"] != true) throw Fail("订单无需填写快递信息")
        o["expressCompany"] = req.param("express").ifEmpty { throw Fail("请选择快递公司") }
        o["expressNum"] = req.param("expressnum").ifEmpty { throw Fail("请输入快递单号") }
        o["waitForExpress"] = false
        o["statusText"] = "已寄出"
        okAnswer(o["orderNo"])
    }

    // ---- complaints and feedback (work orders)

    fun workOrderBean(w: Map<String, Any?>) = mapOf("createTime" to w["createTime"], "workOrderNo" to w["workOrderNo"],
        "workOrderTitle" to w["title"], "content" to w["content"], "statusText" to w["statusText"], "typeText" to w["typeText"])
    fun newWorkOrder(u: UcUser, type: Int, typeText: String, title: String, content: String, images: Int,
                     orderNo: String = "", orderType: String = ""): Map<String, Any?> {
        if (content.trim().isEmpty()) throw Fail("请填写内容")
        if (orderNo.isNotEmpty() && backend.fixOrders.none { it["phone"] == u.phone && it["orderNo"] == orderNo } &&
            backend.recycleOrders.none { it["phone"] == u.phone && it["orderNo"] == orderNo } &&
            u.claims.none { it["applicationNo"] == orderNo }) throw Fail("订单不存在")
        val imageArray = (1..images).map { "https://app.repairshop.example/upload/${nextId++}.jpg" }
        val w = mutableMapOf<String, Any?>("workOrderNo" to "GD" + (100000 + nextId++), "type" to type, "typeText" to typeText,
            "title" to title, "content" to content, "statusText" to "处理中", "createTime" to timeFormat(),
            "orderNo" to orderNo, "orderType" to orderType, "closed" to false,
            "items" to arrayListOf(mapOf("from" to "我", "content" to content, "imageArray" to imageArray)))
        u.workOrders.add(w)
        return workOrderBean(w)
    }
    fun workOrder(u: UcUser, no: String) = u.workOrders.firstOrNull { it["workOrderNo"] == no } ?: throw Fail("工单不存在")
    fun imageCount(req: Req) = req.params.filterKeys { it.endsWith(".count") }.values.sumOf { it.toInt() }
    backend.route("client.user_center/complainOrder.html") { req ->
        val orderNo = req.opt("orderNo")
        newWorkOrder(user(req), if (orderNo.isEmpty()) 2 else 1, if (orderNo.isEmpty()) "意见反馈" else "投诉",
            req.opt("workOrderTitle"), req.opt("content"), imageCount(req), orderNo, req.opt("orderType"))
    }
    backend.route("client.user_center/newSuggest.html") { req ->
        newWorkOrder(user(req), 2, "建议", "我的建议", req.opt("content"), imageCount(req))
    }
    backend.route("client.user_center/workOrderList.html") { req ->
        mapOf("list" to user(req).workOrders.reversed().map { workOrderBean(it) })
    }
    backend.route("client.user_center/workOrderDetail.html") { req ->
        val w = workOrder(user(req), req.param("workOrderNo"))
        mapOf("workOrder" to mapOf("workorderno" to w["workOrderNo"], "createtime" to w["createTime"],
            "statusText" to w["statusText"], "typeText" to w["typeText"], "type" to w["type"], "canReply" to (w["closed"] != true)),
            "workOrderItem" to w["items"])
    }
    backend.route("client.user_center/replyWorkOrder.html") { req ->
        val w = workOrder(user(req), req.param("workOrderNo"))
        if (w["closed"] == true) throw Fail("工单已关闭")
        val content = req.param("content").trim().ifEmpty { throw Fail("回复内容不能为空") }
        @Suppress("UNCHECKED_CAST")
        (w["items"] as MutableList<Map<String, Any?>>).add(mapOf("from" to "我", "content" to content, "imageArray" to emptyList<String>()))
        okAnswer(w["workOrderNo"])
    }
    backend.route("client.user_center/closeWorkOrder.html") { req ->
        val w = workOrder(user(req), req.param("workOrderNo"))
        w["closed"] = true
        w["statusText"] = "已关闭"
        okAnswer(w["workOrderNo"])
    }
    backend.route("client.user_center/complainOrderList.html") { req ->
        val u = user(req)
        mapOf("orderList" to fixOrders(u).map { o ->
            mapOf("orderNo" to o["orderNo"], "orderId" to o["fixOrderId"], "modelName" to formatter(o),
                "placeTime" to o["placeOrderTime"], "orderStatus" to o["statusText"], "orderType" to "fix")
        }, "recycleOrderList" to recycleOrders(u).map { o ->
            mapOf("orderNo" to o["orderNo"], "orderId" to o["recycleOrderId"], "modelName" to "${o["brandName"]} ${o["modelName"]}",
                "placeTime" to o["placeOrderTime"], "orderStatus" to o["statusText"], "orderType" to "recycle")
        })
    }

    // ---- messages: the catalogue's system and activity messages, and the user's order events

    backend.route("client.user_message/messageList.html") { req ->
        req.user()
        jsonValue(data().getAsJsonObject("messages")[req.param("type")]) ?: emptyList<Any>()
    }
    backend.route("client.user_center/fixMessageList.html") { req ->
        fixOrders(user(req)).flatMap { o ->
            tracking(o).map {
                mapOf("dateTime" to it["time"], "title" to it["title"], "summary" to "${formatter(o)}：${it["description"]}",
                    "url" to "", "imgUrl" to "", "messageType" to "orderMessage", "orderNo" to o["orderNo"])
            }
        }.sortedByDescending { it["dateTime"].toString() }
    }

    // ---- coupons

    fun couponBean(c: Map<String, Any?>) = mapOf("couponDescription" to c["couponDescription"], "expiryTime" to c["expiryTime"],
        "limit" to c["limit"], "maxDiscount" to c["maxDiscount"], "type" to c["type"])
    backend.route("client.user_center/couponList_v2.html") { req ->
        val u = user(req)
        val type = req.param("type")
        if (type == "num") mapOf("numInfo" to couponNum(u))
        else mapOf("numInfo" to listOf(couponNum(u)), "couponList" to u.coupons.filter { couponState(it) == type }.map { couponBean(it) })
    }
    backend.route("client.user_center/couponList.html") { req ->
        mapOf("couponList" to user(req).coupons.map { c ->
            mapOf("limit" to c["limit"], "title" to c["title"], "maxDiscount" to c["maxDiscount"], "description" to c["couponDescription"],
                "type" to c["type"], "expiryTime" to c["expiryTime"],
                "couponStatus" to when (couponState(c)) { "unUse" -> 1; "used" -> 2; else -> 3 })
        })
    }
    backend.route("client.user_center/gainCoupon.html") { req ->
        val u = user(req)
        val code = req.param("couponNo").trim().uppercase(Locale.US)
        val c = data().getAsJsonObject("exchangeCodes")[code]?.asJsonObject ?: throw Fail("兑换码无效")
        if (!u.exchangedCodes.add(code)) throw Fail("该兑换码已兑换")
        addCoupon(u, c, "兑换红包")
        mapOf("status" to "success")
    }

    // ---- membership: level, growth tasks, rights, credits

    fun basicInfo(u: UcUser): Map<String, Any?> {
        val index = levelIndex(u)
        val next = levels().getOrNull(index + 1)
        val g = growth(u)
        return mapOf("duiBaMallUrl" to str(data().getAsJsonObject("duiBa"), "duiBaMallUrl"), "expirationTime" to expirationTime(),
            "levelConfigInfo" to levelConfig(index), "levelTitle" to str(levels()[index], "title"), "totalCredits" to u.credits,
            "totalGrowthValue" to g, "promotionValue" to (next?.get("minGrowth")?.asInt ?: g),
            "diffGrowthValue" to ((next?.get("minGrowth")?.asInt ?: g) - g))
    }
    backend.route("client.user_member/memberIndex.html") { req ->
        val u = user(req)
        val last = u.growthRecords.lastOrNull()
        mapOf("basicInfo" to basicInfo(u) + mapOf("lastGrowthValue" to (last?.get("value") ?: 0), "lastGrowthValueBillType" to 1,
            "expirationPeriod" to 365), "rightsInfo" to rightsInfo(), "taskList" to tasks(u))
    }
    backend.route("client.user_member/userMemberGrowthValue.html") { req ->
        val u = user(req)
        val b = basicInfo(u)
        mapOf("basicInfo" to b + mapOf("expirationPeriod" to "有效期至${b["expirationTime"]}",
            "rulesDetailUrl" to str(data(), "growthRulesUrl"),
            "diffGrowthValueText" to if (b["diffGrowthValue"] == 0) "已是最高等级" else "距下一等级还差${b["diffGrowthValue"]}"),
            "rightsInfo" to rightsInfo(), "taskList" to tasks(u))
    }
    backend.route("client.user_member/getGrowthValueRecordList.html") { req ->
        val u = user(req)
        val page = req.param("page").toInt().coerceAtLeast(1)
        val length = req.param("length").toInt()
        mapOf("list" to u.growthRecords.reversed().drop((page - 1) * length).take(length).map {
            mapOf("growthValue" to "+${it["value"]}", "growthValueName" to it["name"], "time" to it["time"])
        })
    }
    backend.route("client.user_member/doTask.html") { req ->
        val u = user(req)
        val key = req.param("taskType")
        if (data().getAsJsonArray("tasks").none { str(it.asJsonObject, "taskNameKey") == key }) throw Fail("任务不存在")
        u.doneTasks.add(key)
        okAnswer()
    }
    backend.route("client.user_member/getTaskGrowthValue.html") { req ->
        val u = user(req)
        val key = req.param("taskType")
        val task = data().getAsJsonArray("tasks").map { it.asJsonObject }.firstOrNull { str(it, "taskNameKey") == key }
            ?: throw Fail("任务不存在")
        if (key !in u.doneTasks) throw Fail("任务未完成")
        if (!u.receivedTasks.add(key)) throw Fail("成长值已领取")
        u.growthRecords.add(mapOf("value" to task["growthValue"].asInt, "name" to str(task, "taskName"), "time" to timeFormat()))
        okAnswer()
    }
    backend.route("client.user_member/getTaskUrl.html") { req -> req.user(); jsonValue(data()["taskUrl"]) }
    backend.route("client.user_member/rightsDetail.html") { req ->
        val u = user(req)
        val level = levelIndex(u)
        mapOf("list" to rights().map { r ->
            val id = r["rightsId"].asInt
            val content = ArrayList<Map<String, Any?>>()
            r["coupon"]?.asJsonObject?.let { c ->
                content.add(mapOf("rightsContentType" to "coupon", "showData" to mapOf("descriptionText" to str(c, "maxDiscount"),
                    "discount" to c.getAsJsonArray("couponDescription")[0].asString + "元", "expiryText" to "领取后${c["days"].asInt}天内有效",
                    "limitDescription" to str(c, "limit"), "giftName" to "", "couponType" to c["type"].asInt, "giftImgUrl" to "")))
            }
            r["gift"]?.asJsonObject?.let { g ->
                content.add(mapOf("rightsContentType" to "giftBag", "showData" to mapOf("descriptionText" to "", "discount" to "",
                    "expiryText" to "", "limitDescription" to "", "giftName" to str(g, "giftName"), "couponType" to 0,
                    "giftImgUrl" to str(g, "giftImgUrl"))))
            }
            mapOf("hasReceive" to (id in u.receivedRights), "hasRights" to (level >= r["minLevel"].asInt),
                "rightsContentIsNull" to content.isEmpty(), "rightsContentList" to content,
                "rightsDescription" to str(r, "rightsDescription"), "rightsIconUrl" to str(r, "rightsIconUrl"), "rightsId" to id,
                "rightsName" to str(r, "rightsName"), "rightsObjList" to levels().drop(r["minLevel"].asInt).map {
                    mapOf("levelName" to str(it, "title"), "rightsObjectUrl" to "", "rightsObjectColor" to str(it, "color"))
                })
        })
    }
    backend.route("client.user_member/receiveRights.html") { req ->
        val u = user(req)
        val id = req.param("rightsId").toInt()
        val r = rights().firstOrNull { it["rightsId"].asInt == id } ?: throw Fail("权益不存在")
        if (levelIndex(u) < r["minLevel"].asInt) throw Fail("当前等级暂不可领取")
        if (r["coupon"] == null && r["gift"] == null) throw Fail("该权益无需领取")
        if (!u.receivedRights.add(id)) throw Fail("权益已领取")
        r["coupon"]?.asJsonObject?.let { addCoupon(u, it, str(r, "rightsName")) }
        okAnswer()
    }
    backend.route("client.user_center/creditsIndex.html") { req ->
        val u = user(req)
        mapOf("credits" to u.credits, "duiBaMallUrl" to str(data().getAsJsonObject("duiBa"), "duiBaMallUrl"),
            "rulesUrl" to str(data(), "rulesUrl"))
    }
    backend.route("client.user_center/creditsRecordList.html") { req ->
        val u = user(req)
        val page = req.param("page").toInt().coerceAtLeast(1)
        val length = req.param("length").toInt()
        u.creditRecords.reversed().drop((page - 1) * length).take(length)
    }

    // ---- wallet: withdrawal accounts, records and withdrawals

    backend.route("client.user_center/getBankInfo.html") { req ->
        req.user()
        val no = req.param("bankNo").replace(" ", "")
        val bank = data().getAsJsonObject("banks").entrySet().firstOrNull { no.startsWith(it.key) } ?: throw Fail("无法识别该银行卡")
        mapOf("bankName" to bank.value.asString)
    }
    backend.route("client.user_center/addUserAccount.html") { req ->
        val u = user(req)
        val number = req.param("accountnumber").replace(" ", "")
        val name = req.param("accountname").trim()
        val type = req.param("accounttype")
        if (number.isEmpty() || name.isEmpty()) throw Fail("请填写完整信息")
        val typeText = if (type == "3") "支付宝" else data().getAsJsonObject("banks").entrySet()
            .firstOrNull { number.startsWith(it.key) }?.value?.asString ?: throw Fail("无法识别该银行卡")
        if (u.accounts.any { it["accountNumber"] == number }) throw Fail("该账户已添加")
        backend.checkSmsCode(u.phone, req.param("vCode"))
        u.accounts.add(mutableMapOf("accountId" to nextId++, "accountNumber" to number, "accountType" to type.toIntOrNull(),
            "typeText" to typeText, "accountName" to name, "remarks" to req.opt("accountremarks")))
        okAnswer()
    }
    backend.route("client.user_center/userAccount.html") { req ->
        mapOf("accountList" to user(req).accounts.map {
            mapOf("accountId" to it["accountId"], "accountNumber" to it["accountNumber"], "accountType" to it["accountType"],
                "typeText" to it["typeText"], "isCheck" to false)
        })
    }
    backend.route("client.user_center/deleteAccount.html") { req ->
        val u = user(req)
        if (!u.accounts.removeAll { it["accountId"].toString() == req.param("accountId") }) throw Fail("账户不存在")
        okAnswer()
    }
    backend.route("client.user_center/accountRecord.html") { req ->
        val u = user(req)
        val income = backend.recycleOrders.filter { it["phone"] == u.phone && it["isFinished"] == true && it["cancelled"] != true }.map {
            mapOf("money" to "+" + money(((it["actualPrice"] ?: it["totalPrice"]).toString().toDoubleOrNull() ?: 0.0)),
                "operationType" to 1, "typeText" to "回收收入", "operationTime" to (it["finishTime"] ?: it["placeOrderTime"]),
                "description" to "回收订单 ${it["orderNo"]}")
        }
        val out = u.withdrawals.map {
            mapOf("money" to "-" + money(it["amount"] as Double), "operationType" to 2, "typeText" to "提现",
                "operationTime" to it["time"], "description" to "提现到 ${it["account"]}")
        }
        mapOf("recordList" to (income + out).sortedByDescending { it["operationTime"].toString() })
    }
    backend.route("client.user_center/withdraw.html") { req ->
        val u = user(req)
        val account = u.accounts.firstOrNull { it["accountId"].toString() == req.param("accountId") } ?: throw Fail("请选择提现账户")
        val amount = req.param("amount").toDoubleOrNull() ?: throw Fail("提现金额不正确")
        if (amount <= 0.0) throw Fail("提现金额不正确")
        if (amount > wallet(u) + 1e-9) throw Fail("余额不足")
        backend.checkSmsCode(u.phone, req.param("vCode"))
        u.withdrawals.add(mapOf("amount" to amount, "time" to timeFormat(), "account" to "${account["typeText"]} ${account["accountNumber"]}"))
        okAnswer()
    }
}
