/*
 * Identifies a phone model by brand id, model id and name.
 */
package com.quavetor.customer.fix.data.bean

data class FixModelBean(
    val brandId: String,//	品牌id
    val modelId: String,//	机型id
    val modelName: String//手机型号
)
