/*
 * Name with a mutable check flag, made Parcelable so instances can be put into an Intent or
 * Bundle.
 */
package com.quavetor.customer.recycle.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint warning about a missing one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RecycleModelTypeBean(
    val name: String,
    var isCheck: Boolean = false
) : Parcelable
