/*
 * Holds the customer's name, mobile number and order time as plain strings.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleUserInfoBean(
        val customerName: String,
        val customerMobileNum: String,
        val placeOrderTime: String
)
