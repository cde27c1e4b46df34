/*
 * Immutable entry holding a model id and name, price and pic strings, and a brand id.
 */
package com.quavetor.customer.recycle.data.bean

data class HotTabletBean(val modelId: Int, val modelName: String, val price: String, val pic: String, val brandId: Int)
