/*
 * Immutable holder pairing a formatted address string and a boolean flag with a nested technician
 * bean.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleDoorInfoBean(
    val addressFormatter: String,
    val technicianLocation: Boolean,
    val technicianInfo: RecycleTechnicianInfoBean
)
