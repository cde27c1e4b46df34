/*
 * Holds one coupon's details: description lines, plus expiry, limit and maximum discount as
 * strings, and an integer type.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRedBagCounponListInfoBean(
    val couponDescription: List<String>,
    val expiryTime: String,
    val limit: String,
    val maxDiscount: String,
    val type: Int
)
