/*
 * Holds a store's name, phone, image and location; longitude and latitude are kept as strings.
 */
package com.quavetor.customer.fix.data.bean

data class MoreStoreBean(
    val address: String,
    val telephone: String,
    val storeName: String,
    val imageUrl: String,
    val lng: String,
    val lat: String
)
