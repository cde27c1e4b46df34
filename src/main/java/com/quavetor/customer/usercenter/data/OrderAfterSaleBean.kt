package com.quavetor.customer.usercenter.data

/**
 * 订单售后实体类
 * list : OrderAfterSaleListBean
 */
data class OrderAfterSaleBean(
        var list: List<OrderAfterSaleListBean>,
        var total: String
)
