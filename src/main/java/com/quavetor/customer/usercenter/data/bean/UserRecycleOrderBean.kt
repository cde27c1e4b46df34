/*
 * Holds one recycle order's summary fields; UserRecycleOrderInfoBean lists these.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRecycleOrderBean(
    val recycleOrderId: Int,
    val orderNo: String,
    val formatterName: String,
    val statusText: String,
    val placeTime: String,
    val modelPic: String
)
