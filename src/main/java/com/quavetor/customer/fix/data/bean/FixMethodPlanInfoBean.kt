package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Prices are strings, so any arithmetic or comparison must parse them first.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FixMethodPlanInfoBean(
    val planPrice: String, // 优惠价（特价）
    val planName: String, // 方案名称
    val warranty: String, // 保修，多个英文逗号分隔
    val officialPrice: String, // 官价（匹配出来最低原价）
    val planId: Int, // 方案id（用户选择的方案ID）
    val hasFixCondition: Boolean,
    val fixConditionShort: String //故障简述
):Parcelable
