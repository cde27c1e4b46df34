/*
 * Immutable coupon record with snake_case fields; amounts, limits and expiry are kept as strings,
 * and coupon_description is an untyped list.
 */
package com.quavetor.customer.fix.data.bean

data class WrapPlanCouponBean(
        val coupon_description: List<Any>,
        val coupon_name: String,
        val coupon_type_id: Int,
        val expiry_time: String,
        val fixcoupon_id: Int,
        val limit: String,
        val max_discount: String,
        val short_limit_description: String,
        val type: Int
)
