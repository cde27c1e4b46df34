/*
 * Holds one user's comment, with a nested review object, gender as an int and review time as a
 * string.
 */
package com.quavetor.customer.recycle.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class RecycleUserCommentBean(
        val name: String,
        val mobileNum: String,
        val review: RecycleReviewBean,
        val gender: Int,
        val reviewTime: String
) : Parcelable
