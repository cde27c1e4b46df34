/*
 * Holds a store name with an integer status code.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleStoreInfoBean(
    val storeName: String,
    val tostoreStatus: Int
)
