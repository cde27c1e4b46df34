/*
 * Holds the result of placing an order. @Parcelize generates the Parcelable code from the
 * constructor properties, so each one is parceled, including the nullable token.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class FixPlaceOrderResultBean(
        var token: String? = null,
        val orderNo: String,
        val msg: PlaceOrderMsgBean,
        val headImgUrl: String,
        var placeOrderSuccessUrl: String
) : Parcelable
