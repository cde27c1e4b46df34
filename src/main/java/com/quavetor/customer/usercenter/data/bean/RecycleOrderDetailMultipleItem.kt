/*
 * Wraps a RecycleOrderDetailBean with a type code, which getItemType returns so a multi-type list
 * adapter can pick each row's layout.
 */
package com.quavetor.customer.usercenter.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecycleOrderDetailMultipleItem(
        val type: Int,
        val bean: RecycleOrderDetailBean

) : MultiItemEntity {

    companion object {
        // 用户个人信息
        val RECYCLE_ORDER_DETAILP_USER_INFO = 0
        // 订单信息
        var RECYCLE_ORDER_DETAILP_ORDERINFO = 1
            /**
             * The private setter means only code inside this class can reassign this code.
             */
            private set
        // 维修信息
        var RECYCLE_ORDER_DETAILP_REPAIR_INFO = 2
            private set
    }


    override fun getItemType(): Int {
        return type
    }

}
