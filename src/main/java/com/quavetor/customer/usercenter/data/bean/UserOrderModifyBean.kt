package com.quavetor.customer.usercenter.data.bean

/**
 * 修改预约
 */
data class UserOrderModifyBean(
        /**
         * 城市
         */
        var city: String,
        var customerName: String,
        var detail: String,
        /**
         * 区
         */
        var district: String,
        var expectTime: String,
        var houseNumber: String,
        /**
         * 纬度
         */
        var lat: String,
        /**
         * 经度
         */
        var lng: String,
        var mobileNum: String,
        var orderType: String,
        /**
         * 省份
         */
        var province: String,
        var remarks: String,
        var requireDate: String,
        var requirePeriod: String,
        /**
         * 申请原因
         */
        var applicationDescription: String

)
