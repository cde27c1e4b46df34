/*
 * Two mutable string lists made Parcelable by @Parcelize, which generates the CREATOR that lint
 * would otherwise flag.
 */
package com.quavetor.customer.recycle.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PlaceOrderMsgBean(
    val remark: MutableList<String>,
    val notice: MutableList<String>
) : Parcelable
