/*
 * A rights entry that works as a multi-type list item, typed by its content string.
 */
package com.quavetor.customer.usercenter.data.bean.vip

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RightsContent(
    val rightsContentType: String,
    val showData: ShowData
):MultiItemEntity{
    /**
     * Exact "coupon" maps to 1; any other string maps to 0.
     */
    override fun getItemType(): Int =
        if(rightsContentType=="coupon") RightsContent.TROUBLEPRRIGHT_CONTENT_TYPE_COUPON else RightsContent.RIGHT_CONTENT_TYPE_GIFT

    companion object {
        val RIGHT_CONTENT_TYPE_GIFT = 0
        var TROUBLEPRRIGHT_CONTENT_TYPE_COUPON = 1
            private set
    }
}
