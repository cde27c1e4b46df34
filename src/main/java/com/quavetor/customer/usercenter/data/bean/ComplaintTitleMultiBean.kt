/*
 * Pairs a ComplaintTitleBean with an Int type so a multi-item adapter from the
 * BaseRecyclerViewAdapterHelper library can choose a layout for each row; the type is meant to be
 * one of the companion constants.
 */
package com.quavetor.customer.usercenter.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ComplaintTitleMultiBean(var type : Int, var bean: ComplaintTitleBean): MultiItemEntity
{
    companion object {

        /**
         * 服务承诺
         */
        const val COMPLAINTTITLE_SERVICE = 0

        /**
         * 配件质量问题
         */
        const val COMPLAINTTITLE_ACCESSORIES = 1

        /**
         * 其他问题
         */
        const val COMPLAINTTITLE_OTHER = 2

    }

    // Returns the constructor's type unchanged, so the value is not checked against the three
    // constants.
    override fun getItemType(): Int
        = type

}
