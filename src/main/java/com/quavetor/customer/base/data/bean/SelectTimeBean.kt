package com.quavetor.customer.base.data.bean

/**
 * 选择时间时,返回到时间列表的Bean
 */
data class SelectTimeBean(
    val appointmentRemarks: String,
    val appointmentTimeList: MutableList<AppointmentTimeBean>,
    var check: Boolean
)
