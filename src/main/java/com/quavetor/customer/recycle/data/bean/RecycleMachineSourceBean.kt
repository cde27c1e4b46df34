/*
 * Text paired with a mutable check flag that is false unless a caller passes true.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleMachineSourceBean(
    val text: String,
    var isCheck: Boolean = false
)
