package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * @Desc: 维修优惠券实体
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FixCouponInfoBean(
        val status: Int,
        val discountedPrice: String,
        val limit: String,
        val title: String,
        val maxDiscount: String,
        val description: List<String>,
        val type: Int,
        val expiryTime: String,
        val fixcoupon_id: Int
) : Parcelable, Serializable
