/*
 * Immutable record of one coupon's fields, where description keeps several text lines as a list
 * and type and couponStatus are integer codes.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserCouponBean(

                val limit:String,
                val title:String,
                val maxDiscount:String,
                val description:List<String>,
                val type:Int,
                val expiryTime:String,
                val couponStatus:Int
)
