package com.quavetor.customer.recycle.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The answer to a placed trade-in order: the user's token, the order number and the remarks and
 * notices shown on the success screen.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RecyclePlaceOrderResultBean(
    val token: String,
    val orderno: String,
    val msg: PlaceOrderMsgBean,
    val headImgUrl: String
) : Parcelable
