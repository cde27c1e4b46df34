/*
 * Describes one coupon for an order: whether it can be used, why not, and the price after the
 * discount.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize writes and restores every constructor field, including isCheck, the only var, so
 * selection can change after construction.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class OrderCouponListBean(
    val canUse: Boolean,
    // 使用描述信息
    val couponDescription: MutableList<String>,
    // 折扣后的价格
    val discountedPrice: Float,
    // 过期时间
    val expiryTime: String,
    // 此优惠卷在Fix系统中的id
    val fixCouponId: String,
    // 优惠卷价值
    val limit: String,
    // 最大折扣
    val maxDiscount: String,
    // 描述不能使用优惠卷原因
    val reasonList: MutableList<String>,
    // 优惠卷类型
    val type: Int,
    var isCheck: Boolean = false
) : Parcelable, Serializable
