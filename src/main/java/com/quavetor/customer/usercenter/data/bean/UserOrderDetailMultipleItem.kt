/*
 * Pairs an order detail record with a row type so a multi-type list adapter can show the same
 * order as several different rows.
 */
package com.quavetor.customer.usercenter.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserOrderDetailMultipleItem(val type : Int, val bean : UserOrderDetailBean) : MultiItemEntity {

    companion object {
        /**
         * Row type codes run from 0 to 3; outside code can read them but cannot reassign them.
         */
        val ORDER_DETAILP_PROGRESS = 0
        var ORDER_DETAILP_USER_INFO = 1
            private set
        var ORDER_DETAILP_REPAIR_INFO = 2
            private set
        var ORDER_DETAILP_MESSAGE = 3
            private set

    }

    /**
     * Returns the type fixed at construction, which the adapter uses to choose the row layout.
     */
    override fun getItemType(): Int {
        return type
    }


}
