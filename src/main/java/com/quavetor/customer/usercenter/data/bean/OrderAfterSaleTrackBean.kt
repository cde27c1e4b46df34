/*
 * Combines a hotline string, one OrderAfterSaleTrackModelInfo and a mutable list of
 * OrderAfterSaleTrackListBean entries.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleTrackBean(
        var consumerHotLine: String,
        var modelInfo: OrderAfterSaleTrackModelInfo,
        var list: MutableList<OrderAfterSaleTrackListBean>
)
