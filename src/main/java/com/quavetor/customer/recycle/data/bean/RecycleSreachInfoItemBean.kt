/*
 * Holds one model's name, model and brand ids, and a price kept as a String.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleSreachInfoItemBean(
    val modelName: String,
    val modelId: Int,
    val brandId: Int,
    val price: String
)
