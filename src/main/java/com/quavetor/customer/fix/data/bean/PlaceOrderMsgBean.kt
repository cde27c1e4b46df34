/*
 * Carries the reminder lines and the pre-confirmation notices for placing an order.
 */
package com.quavetor.customer.fix.data.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code for both lists.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class PlaceOrderMsgBean(
    // 提示信息列表
    val remark: List<String>,
    //  确认下单前提示列表
    val notice: List<String>
) : Parcelable
