/*
 * Holds one order's details as twelve mutable, non-null strings; as a data class it compares,
 * hashes and copies by all of them.
 */
package com.quavetor.customer.usercenter.data.bean

/**
 * orderStatus and orderType each sit beside a separate text field, and nothing here keeps each
 * pair in step.
 */
data class OrderInfoBean(
        /**
         * 下单时间
         */
        var placeOrderTime: String,
        /**
         * 预约时间
         */
        var appointmentTime: String,
        var expectTime: String,
        /**
         * 订单状态
         */
        var orderStatus: String,

        var orderStatusText: String,
        /**
         * 维修方式
         */
        var orderType: String,
        /**
         * 备注问题
         */
        var remarks: String,

        var orderNo: String,
        var orderTypeText: String,
        var trackingNum: String,
        var expressCompany: String,
        var expressUrl: String
)
