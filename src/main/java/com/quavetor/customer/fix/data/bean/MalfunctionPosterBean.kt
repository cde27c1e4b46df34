/*
 * Carries poster data, with its sizes as integers, between Android components as a Parcelable.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class MalfunctionPosterBean(
    val poster_id: Int,
    val posterurl: String,
    val width: Int,
    var height: Int,
    val fixmalfunctionid: String,
    val modelmalfunctionid: Int,
    val fullUrl: String
) : Parcelable
