/*
 * Describes one selectable repair option, nesting its plan details and poster list.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Since check is a constructor var, toggling it changes equals and hashCode and travels through
 * parcelling.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FixMethodBean(
    val fixMalfunctionID: Int, // 故障类型及原因（字典）表（小屏故障不适用了变为0）
    val malfunctionName: String, // 故障名称
    val modelMalfunctionID: String, // 虚拟故障id
    val fixProblemID: Int, //型号映射表id
    val modelProblemID: Int, ///问题表id
    val planInfo: FixMethodPlanInfoBean,  //方案信息
    val posterUrl: List<MalfunctionPosterBean>, //list  海报
    var check: Boolean = false // 是否选中
):Parcelable
