package com.quavetor.customer.usercenter.data.bean

/**
 * user center
 */
data class UserOrderBean(
        var fixOrderId: String,
        var formatterName: String,
        var malfunctionName: String,
        var modelImageUrl: String,
        var orderNo: String,
        var orderStatus: String,
        var orderType: String,
        var planCount: String,
        var planName: String,
        var showCancelButton: Boolean = false,
        var showRateOrderButton: Boolean = false,
        var showWarrantyButton: Boolean = false,
        var statusText: String,
        var totalPrice: String,
        var mobileNum: String,
        var expressUrl: String,
        var needTrackingNum: Boolean = false
)
