/*
 * Holds one model's IDs, name, picture, identification and hot flag; equality compares every
 * field.
 */
package com.quavetor.customer.fix.data.bean

data class Model(
    val brandId: Int,
    val fixBrandId: Int,
    val fixModelId: Int,
    val identification: String,
    val isHot: Boolean,
    val modelId: Int,
    val modelName: String,
    val modelPic: String
)
