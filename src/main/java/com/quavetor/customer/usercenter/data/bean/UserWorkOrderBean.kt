/*
 * Immutable work order summary; as a data class, equality and hashing use all six fields.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserWorkOrderBean(
    val workorderno: String,
    val createtime: String,
    val statusText: String,
    val typeText: String,
    val type: Int,
    val canReply: Boolean
)
