/*
 * Pairs a title with OrderAfterSaleTrackTempListBean items, forming each entry of
 * OrderAfterSaleTrackBean's list.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleTrackListBean(
        var title: String,
        var tempList: MutableList<OrderAfterSaleTrackTempListBean>
)
