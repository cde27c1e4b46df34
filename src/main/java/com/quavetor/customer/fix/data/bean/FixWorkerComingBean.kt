/*
 * Bundles an order number, two display lines and an avatar URL into one plain value.
 */
package com.quavetor.customer.fix.data.bean

data class FixWorkerComingBean(
    val orderNo: String,
    val line1: String,
    val line2: String,
    val avatarUrl: String
)
