package com.quavetor.customer.recycle.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The text of a user's trade-in review.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RecycleReviewBean(val review: String) : Parcelable
