/*
 * Immutable value holding one recycle order's detail, grouping three nested info beans with order,
 * customer and status fields.
 */
package com.quavetor.customer.recycle.data.bean

/**
 * Prices are Strings here, unlike the Double prices in the report bean, so arithmetic needs
 * parsing first.
 */
data class RecycleOrderDetailBean(
    val todoorInfo: RecycleDoorInfoBean,
    val sendInfo: RecycleSendInfoBean,
    val tostoreInfo: RecycleStoreInfoBean,
    val orderNo: String,
    val orderId: Int,
    val placeOrderTime: String,
    val totalPrice:String,
    val actualPrice:String,
    val customerName: String,
    val customerNum:String,
    val needConfirm:Boolean,
    val hasReport:Boolean,
    val modelName: String,
    val statusText: String,
    val rateButtonShow :Boolean
)
