/*
 * Keeps app-wide state as mutable companion fields that any code can read or overwrite: session
 * token, account and contact details, location, paging counters and service advantages. These
 * fields live only in memory and return to their defaults when the process restarts. The open-city
 * list is not held here; getCityTipMsg reads it from SPUtils under "opencity" each time it is
 * called.
 */
package com.quavetor.customer.base.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavetor.customer.base.data.bean.OpenCityBean
import com.quavetor.customer.base.data.bean.ServiceAdvantageBean
import com.quavetor.purchase.util.SPUtils

class BaseConstants {

    companion object {


        fun setLegacyToken(string: String) {
        }

        fun setLegacyFlag(string: String) {
        }

        /**
         * The cities with door service, from the open-city list the app keeps under "opencity".
         */
        fun getCityTipMsg(): String {
            val json = SPUtils.get(BaseApplication.context, "opencity", "") as String
            // An empty stored value makes Gson return null, so the orEmpty call below yields an
            // empty string instead of failing.
            val cities: List<OpenCityBean>? = Gson().fromJson(json, object : TypeToken<List<OpenCityBean>>() {}.type)
            // Entries are joined with the ideographic comma, so two cities A and B give "A、B".
            return cities.orEmpty().joinToString("、") { it.city }
        }


        var cityName = ""
        var phoneNumber = ""
        var address = ""
        var avatarUrl = ""//用户头像
        var sessionToken = ""//会话token
        var appChannel = ""
        var deviceImei = ""
        var province = ""
        var orderType = ""

        var accountId = ""         //用户id
        var streetAddress = ""     //客户地址
        var contactName = ""       //联系人
        var pageIndex = 0
        var pageCount = 0
        var mobileNumber = ""      //当前登录用户手机号

        val defaultPageSize = 10

        var serviceAdvantages = mutableListOf<ServiceAdvantageBean>()


        /** Preferences key of the place-order remarks (a JSON list). */
        val channel = "place_order_remarks"

        var orderId = ""

        var openCityRemarks = ""//开通城市说明

        var latitude = 0.0
        var longitude = 0.0
        var districtName = ""//区
        var defaultCity = "深圳市"//默认城市信息
    }
}
