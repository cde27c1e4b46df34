/*
 * Immutable pair of two strings, compared by value through generated data class equality.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleEstiMateInfoBean(
    val title: String,
    val name: String
)
