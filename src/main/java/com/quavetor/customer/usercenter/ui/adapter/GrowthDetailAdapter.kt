/*
 * Binds each growth-value change item into a detail row showing its name, time and value.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailItem

/**
 *
 *  成长值变化明细
 */
class GrowthDetailAdapter :
        BaseQuickAdapter<GrowthDetailItem, BaseViewHolder>(R.layout.item_growth_detail) {
    /**
     * The time goes into mGrowthTv and the value into mValueTv, so the view ids do not match the
     * fields they show.
     */
    override fun convert(helper: BaseViewHolder, item: GrowthDetailItem) {
            helper
                    .setText(R.id.mContentTv,item.growthValueName)
                    .setText(R.id.mGrowthTv,item.time)
                    .setText(R.id.mValueTv,item.growthValue)
        }
}
