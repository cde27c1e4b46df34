/*
 * Wraps one path string as a Parcelable; Parcelize generates the parcel code, so the lint warning
 * about a missing CREATOR is suppressed.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FixWeiXinPayInfoBean(
    val path: String
):Parcelable
