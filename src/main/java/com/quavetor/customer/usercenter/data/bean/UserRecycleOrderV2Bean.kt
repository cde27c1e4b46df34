/*
 * Holds one recycle order's display data, with price, status and ids as strings and completion as
 * a Boolean.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRecycleOrderV2Bean(
    val brandName: String,
    val modelName: String,
    val modelPic: String,
    val orderNo: String,
    val orderType: String,
    val recycleOrderId: String,
    val statusText: String,
    val totalPrice: String,
    val isFinished:Boolean,
)
