package com.quavetor.customer.base.data.bean

/**
 * 日期+时间段bean，适用于时间选择
 */
data class SelecterDateAndPeriodBean(var date: String, var period: String)
