/*
 * Holds a selected brand, model, fault type and fault, each by name and ID, plus its poster
 * entries, as one Parcelable value.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR, so lint's missing-CREATOR warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MergeInfoBean(
    /**
     * 品牌名称
     */
    val brandName: String,
    /**
     * 机型名称
     */
    val modelName: String,

    /**
     * 故障类型名称
     */
    val modelProblemName: String,

    val fixProblemID: Int,

    /**
     * 故障名称
     */
    val malfunctionName: String,

    val malfunctionPoster: List<MalfunctionPosterBean>,
    val fixBrandID: String,
    val fixModelID: String,
    val modelProblemID: String,
    val fixMalfunctionID: String
) : Parcelable
