/*
 * Holds a count alongside a coupon list; nothing ties num to list.size.
 */
package com.quavetor.customer.fix.data.bean

data class CouponResultBean(val num: Int,
                            val list: List<OrderCouponListBean>)
