/*
 * Wraps a single coupon count record, unlike UserRedBagCouponInfoBean, which carries a list of
 * them.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRedBagCountInfoBean(val numInfo:UserRedBagCouponNumInfoBean)
