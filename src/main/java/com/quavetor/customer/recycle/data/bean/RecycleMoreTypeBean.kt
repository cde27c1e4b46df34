/*
 * Integer value and name with a mutable check flag, defaulting to unchecked.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleMoreTypeBean(
    val value: Int,
    val name: String,
    var isCheck: Boolean = false
)
