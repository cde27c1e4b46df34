/*
 * Carries only the tracking number of one order.
 */
package com.quavetor.customer.fix.data.bean

data class TrackingOrderBean(
    val traceNumber: String                 // 订单追踪号
)
