/*
 * Carries one recycle order's detail fields as immutable values; prices and times stay plain text,
 * and one flag drives express-number input.
 */
package com.quavetor.customer.usercenter.data.bean

data class RecycleOrderDetailOrderInfo(
        val brandName: String,
        val expectedTime: String,
        val modelName: String,
        val modelPic: String,
        val orderNo: String,
        val orderRemark: String,
        val orderType: String,
        val placeOrderTime: String,
        val statusText: String,
        val totalPrice: String,

        // true表示 需要用户输入快递单号
        val needExpressNum:Boolean
)
