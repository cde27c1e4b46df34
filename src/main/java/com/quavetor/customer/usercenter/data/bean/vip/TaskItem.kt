/*
 * Immutable task record: growthValue is kept as a String, and hasReceive and taskDoneBool are
 * separate flags.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class TaskItem(
    val growthValue: String,
    val hasReceive: Boolean,
    val taskDoneBool: Boolean,
    val taskName: String,
    val taskNameKey: String,
    val taskText: String
)
