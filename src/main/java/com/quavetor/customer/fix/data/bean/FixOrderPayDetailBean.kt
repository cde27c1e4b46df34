/*
 * Payment details for an order; needToPay is true unless the caller passes false.
 */
package com.quavetor.customer.fix.data.bean

data class FixOrderPayDetailBean(
        var totalPrice: String,
        var needToPay: Boolean = true,
        val orderCouponList: List<OrderCouponListBean>,
        var reductionPrice: String
)
