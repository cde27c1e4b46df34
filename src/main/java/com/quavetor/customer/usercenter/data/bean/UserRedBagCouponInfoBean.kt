/*
 * Groups a list of coupon count records with a list of coupon entries.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRedBagCouponInfoBean(
    val numInfo: List<UserRedBagCouponNumInfoBean>,
    val couponList: List<UserRedBagCounponListInfoBean>
)
