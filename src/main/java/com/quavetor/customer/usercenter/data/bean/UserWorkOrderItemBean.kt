/*
 * Immutable entry holding from, content and image strings; equality compares all three fields.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserWorkOrderItemBean(
    val from: String,
    val content: String,
    val imageArray: List<String>
)
