/*
 * Immutable entry pairing a credits name and count with a time, all kept as strings.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class CornDetailBean(
    val creditsName: String,
    val creditsNum: String,
    val time: String
)
