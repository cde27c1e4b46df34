/*
 * Integer id and name with a mutable check flag that starts unchecked by default.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleMoreBrandBean(
    val brandId: Int,
    val brandName: String,
    var isCheck: Boolean = false
)
