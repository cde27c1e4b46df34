/*
 * One model row for the more-brands list; price and picture stay strings.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleMoreViewItemBean(
    val modelName: String,
    val modelId: Int,
    val brandId: Int,
    val price: String,
    val pic: String
)
