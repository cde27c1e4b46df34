package com.quavetor.customer.usercenter.data.bean

/**
 * 回收订单 列表
 */
data class UserRecycleOrderListBean (
        val recycleOrderList: List<UserRecycleOrderV2Bean>
)
