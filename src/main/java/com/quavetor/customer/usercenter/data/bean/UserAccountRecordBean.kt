/*
 * Describes one account record, with the amount held as a String rather than a number.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserAccountRecordBean(
    val money: String,
    val operationType: Int,
    val typeText: String,
    val operationTime: String,
    val description: String
)
