/*
 * Pairs the home info bean with a layout type, which getItemType returns so the multi-layout
 * adapter picks each row's view.
 */
package com.quavetor.customer.recycle.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 回收主页多布局
 */
class RecycleMultipleItem constructor(val type: Int, val recycleInfoBean: RecycleNewHomeInfoBean) :
    MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }

    /**
     * Layout codes 0 to 5, one per home section.
     */
    companion object {
        val HEADBANER = 0
        val QiuckVualuation = 1
        val HotPhoneRecycle = 2
        val HotTabletRecycle = 3
        val ServiceWay = 4
        val UserComment = 5
    }


}
