/*
 * Serializable store record whose coordinates are held as strings.
 */
package com.quavetor.customer.recycle.data.bean

import java.io.Serializable

/**
 * isCheck is the only var, so selection toggles in place, and the generated equals and hashCode
 * change with it.
 */
data class RecycleStoreAddressBean(
    val store_id: Int,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    val lng: String,
    val lat: String,
    val storename: String,
    val serviceline: String,
    val servicetime: String,
    val imageurl: String,
    var isCheck: Boolean  //是否选中该门店
) : Serializable
