/*
 * Parcelable record of one hot comment, nesting its FixReviewBean.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR that this lint check flags as missing.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FixHotCommentBean(
    val name: String,
    val mobileNum: String,
    val review: FixReviewBean,
    val gender: Int,
    val reviewTime: String
) : Parcelable
