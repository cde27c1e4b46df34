package com.quavetor.customer.recycle.data.bean

/**
 * A reason the user may give for refusing the final price; isCheck is the selection.
 */
data class RecycleRefuseReasonBean(
    val reason: String,
    var isCheck: Boolean = false
)
