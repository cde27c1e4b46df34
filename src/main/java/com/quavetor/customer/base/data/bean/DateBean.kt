package com.quavetor.customer.base.data.bean

/**
 *  可预约时间
 */
data class DateBean(
    val date: String,
    val weekStr: String,
    val subDate: String,
    var check: Boolean
)
