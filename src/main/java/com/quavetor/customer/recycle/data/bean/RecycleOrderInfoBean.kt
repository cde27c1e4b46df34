/*
 * Immutable summary of one recycle order, with its remarks kept as a list of strings.
 */
package com.quavetor.customer.recycle.data.bean

/**
 * Status comes both as display text and as an Int code.
 */
data class RecycleOrderInfoBean(
        val orderNo: String,
        val device: String,
        val modelInfo: String,
        val orderType:String,
        val hasReport:Boolean,
        val totalPrice:String,
        val remarks: List<String>,
        val statusText: String,
        val orderTypeStatus: Int
)
