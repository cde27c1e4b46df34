/*
 * Stand-in of the app's backend, which can't be had here: a small HTTP server on this machine
 * (OkHttp's MockWebServer) that serves the API paths the app calls and keeps its data in memory.
 * Catalogue-like data comes from stubs/backend-data.json. Each area's endpoints are registered by
 * its own file in this package.
 */
package com.quavetor.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.URLDecoder

/** An answer other than success; code "INVALIDATE_TOKEN" tells the app that its login expired. */
class Fail(val msg: String, val code: String? = null) : RuntimeException(msg)

/** One request: its path, the parameters of its query, form or multipart body, and the multipart files by field name. */
class Req(val path: String, val params: Map<String, String>, val headers: Map<String, String>, val backend: Backend,
          val files: Map<String, ByteArray>) {

    fun param(name: String): String = params[name] ?: throw Fail("缺少参数 $name")

    fun opt(name: String, default: String = ""): String = params[name] ?: default

    /** The phone number of the logged-in user whose token the request carries. */
    fun user(): String = backend.tokens[headers["token"] ?: ""] ?: throw Fail("登录已失效，请重新登录", "INVALIDATE_TOKEN")
}

class Backend(dataFile: File = File(System.getProperty("backend.data", "stubs/backend-data.json"))) {

    val server = MockWebServer()
    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** The catalogue data of stubs/backend-data.json. */
    val data: JsonObject = JsonParser().parse(dataFile.readText()).asJsonObject

    /** token -> phone number of the user it was issued to. */
    val tokens = HashMap<String, String>()

    /** upload token (qiniuToken) -> phone number of the user it was issued to. */
    val uploadTokens = HashMap<String, String>()

    /** The uploaded files (Qiniu stand-in), by key. */
    val uploads = HashMap<String, ByteArray>()

    /** phone number -> the last SMS code sent to it. */
    val smsCodes = HashMap<String, String>()

    /**
     * The placed trade-in orders, oldest first (RecycleEndpoints.kt places and changes them; the
     * user centre lists them). Each holds "phone" (its user), "orderNo", "recycleOrderId" and the
     * order's fields as RecycleEndpoints.kt describes.
     */
    val recycleOrders = ArrayList<MutableMap<String, Any?>>()

    /**
     * The placed repair orders, oldest first (the repair endpoints place them; the user centre
     * lists, shows and changes them). Each holds "phone" (its user), "orderNo", "fixOrderId" (Int),
     * "orderType" ("1" door service, "5" mail-in), "orderStatus" ("1" placed, "3" engineer on the
     * way, "5" engineer arrived, "7" repairing, "9" to pay, "11" done, "13" cancelled), "statusText",
     * "placeOrderTime", "requireDate", "requirePeriod", "remarks", "customerName", "mobileNum",
     * "province", "city", "district", "detail", "houseNumber", "lat", "lng", "brandName",
     * "modelName", "colorName", "modelPicUrl", "plans" (list of maps: "fixPlanId", "planName",
     * "planPrice"), "totalPrice", and where they apply "technician" (map: "technicianName",
     * "mobileNum", "avgRate", "technicianLat", "technicianLng"), "expressCompany", "trackingNum",
     * "tracking" (list of maps: "title", "description", "time"; the user centre adds to it).
     */
    val fixOrders = ArrayList<MutableMap<String, Any?>>()

    private val routes = HashMap<String, (Req) -> Any?>()

    private val rawRoutes = HashMap<String, (Req) -> String>()

    private val pages = HashMap<String, String>()

    init {
        listOf(::userCenterEndpoints, ::fixEndpoints, ::recycleEndpoints, ::oldUiEndpoints).forEach { it(this) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    /** Serves the path (relative to the API's base URL, as the app's Retrofit interfaces name it). */
    fun route(path: String, handler: (Req) -> Any?) {
        routes[path.toLowerCase()] = handler
    }

    /** Serves the path with the handler's JSON text as the whole answer, in an envelope of its own. */
    fun routeRaw(path: String, handler: (Req) -> String) {
        rawRoutes[path.toLowerCase()] = handler
    }

    /** Serves the path with a web page (HTML) that the app's web views open. */
    fun page(path: String, html: String) {
        pages[path.toLowerCase()] = html
    }

    /** Starts the server on this machine and points the app's API setting at it. */
    fun start(): Backend {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0)
        System.setProperty("api.base.url", server.url("/").toString())
        return this
    }

    fun shutdown() = server.shutdown()

    /** Sends a new SMS code to the phone. No SMS goes out: the code is written to the log. */
    fun sendSmsCode(phone: String) {
        if (!phone.matches(Regex("1\\d{10}"))) throw Fail("请输入正确的手机号")
        val code = (1000 + Math.random() * 9000).toInt().toString()
        smsCodes[phone] = code
        println("backend: SMS code for $phone is $code")
    }

    /** Checks the SMS code sent to the phone; a used code can't be used again. */
    fun checkSmsCode(phone: String, code: String) {
        if (code.isEmpty() || smsCodes[phone] != code) throw Fail("验证码错误")
        smsCodes.remove(phone)
    }

    /** Logs the phone's user in: a new token. */
    fun issueToken(phone: String): String {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[token] = phone
        return token
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath().trimStart('/')
        val handler = routes[path.toLowerCase()]
        val rawHandler = rawRoutes[path.toLowerCase()]
        pages[path.toLowerCase()]?.let { return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(it) }
        if (handler == null && rawHandler == null) return MockResponse().setResponseCode(404)
        val params = HashMap<String, String>()
        for (name in url.queryParameterNames()) params[name] = url.queryParameter(name) ?: ""
        val contentType = request.getHeader("Content-Type") ?: ""
        val bytes = request.body.readByteArray()
        val body = String(bytes, Charsets.UTF_8)
        val files = HashMap<String, ByteArray>()
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            body.split('&').filter { it.isNotEmpty() }.forEach {
                val pair = it.split('=', limit = 2)
                params[URLDecoder.decode(pair[0], "UTF-8")] = URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
            }
        } else if (contentType.startsWith("multipart/")) {
            params.putAll(multipartFields(String(bytes, Charsets.ISO_8859_1), contentType.substringAfter("boundary="), files))
        }
        val headers = request.headers.names().associateWith { request.getHeader(it) ?: "" }
        if (handler == null) {
            return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(rawHandler!!(Req(path, params, headers, this, files)))
        }
        val answer = try {
            mapOf("status" to "success", "code" to null, "msg" to "", "data" to handler(Req(path, params, headers, this, files)))
        } catch (e: Fail) {
            mapOf("status" to "fail", "code" to e.code, "msg" to e.msg, "data" to null)
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(answer))
    }

    /**
     * The text fields of a multipart body (read byte for byte as ISO-8859-1); files are counted
     * under their field name, and the last file of each field is put in files.
     */
    private fun multipartFields(body: String, boundary: String, files: MutableMap<String, ByteArray>): Map<String, String> {
        val fields = HashMap<String, String>()
        for (part in body.split("--$boundary")) {
            val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if (part.contains("filename=")) {
                fields["$name.count"] = ((fields["$name.count"]?.toInt() ?: 0) + 1).toString()
                files[name] = content
            } else {
                fields[name] = String(content, Charsets.UTF_8)
            }
        }
        return fields
    }
}
