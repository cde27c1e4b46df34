/*
 * One bookable day with its date labels and its time slots.
 */
package com.quavetor.customer.base.data.bean

data class AppointmentTimeBean(
    val list: List<TimeItemBean>,
    val date: String,
    val weekStr: String,
    val subDate: String
)
