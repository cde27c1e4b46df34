/*
 * Mutable coupon record: a usability flag, prices, expiry and limit kept as strings, plus
 * description and reason string lists.
 */
package com.quavetor.customer.fix.data.bean

data class ComfirmPlanOrderCouponListBean(
    var canUse: Boolean,
    var couponDescription: List<String>,
    var discountedPrice: String,
    var expiryTime: String,
    var fixCouponId: String,
    var limit: String,
    var maxDiscount: String,
    var type: String,
    var reasonList: List<String>
)
