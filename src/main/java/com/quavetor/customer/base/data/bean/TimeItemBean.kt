/*
 * Carries a time slot's period, hour bounds and order count, plus two mutable flags.
 */
package com.quavetor.customer.base.data.bean

data class TimeItemBean (
    val period: String,
    val startHour: String,
    val endHour: String,
    val numOfOrder: Int,
    var isBusy: Boolean = false,
    var check: Boolean
)
