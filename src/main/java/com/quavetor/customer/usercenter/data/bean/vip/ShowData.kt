/*
 * Immutable record of six non-null strings plus an Int couponType.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class ShowData(
    val descriptionText: String,
    val discount: String,
    val expiryText: String,
    val limitDescription: String,
    val giftName: String,
    val couponType: Int,
    val giftImgUrl: String
)
