/*
 * Parcelable tag entry pairing a name with an integer id.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FixRateTagBean(
        val tagName: String,
        val tagId: Int
) : Parcelable
