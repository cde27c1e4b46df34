/*
 * Pairs an OrderTrackInfoBean with a row type so a multi-item list adapter can choose its layout.
 */
package com.quavetor.customer.usercenter.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserOrderTrackMultipleItem(val type : Int, val bean : OrderTrackInfoBean) : MultiItemEntity {

    companion object {
        val USER_ORDER_TRACK_HEAD = 0
        var USER_ORDER_TRACK_CONTENT = 1
            private set
    }

    /**
     * Returns the constructor's type unchanged; nothing checks it against the two constants.
     */
    override fun getItemType(): Int = type
}
