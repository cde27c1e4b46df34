/*
 * Immutable report of one recycle order: a list of check info beans, flags and Double prices.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleOrderReportBean(
        val selection: List<RecycleCheckInfoBean>,
        val legalTag:Boolean,
        val needConfirm:Boolean,
        val totalPrice:Double,
        val actualPrice:Double,
        val isSend:Boolean,
        val finishTime :String
)
