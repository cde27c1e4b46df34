/*
 * Holds unused, used and expired coupon counts, each as a String rather than a number.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRedBagCouponNumInfoBean(
    val unUse: String,
    val used: String,
    val expiry:String
)
