/*
 * Parcelable holder of two good-rate strings and a list of FixRateTagBean entries, which are
 * Parcelable too, so the whole object can be parcelled.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The constructor takes goodRateNumber before goodRate, the reverse of FixRataTagInfoBean, so
 * positional arguments cannot be copied between them.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FixRateTagListBean(
        val goodRateNumber: String,
        val goodRate: String,
        val showTagList: List<FixRateTagBean>
) : Parcelable
