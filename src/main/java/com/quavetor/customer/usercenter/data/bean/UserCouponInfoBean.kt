/*
 * Wraps a mutable list of UserCouponBean items in one holder object.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserCouponInfoBean(
    val couponList: MutableList<UserCouponBean>
)
