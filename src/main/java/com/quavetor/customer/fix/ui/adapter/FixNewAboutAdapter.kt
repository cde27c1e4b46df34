/*
 * Binds review entries to item_fix_new_about_detail rows with rate time, content, customer name
 * and repair info. The adapter starts with no data.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.ReviewListBean

class FixNewAboutAdapter :
    BaseQuickAdapter<ReviewListBean, BaseViewHolder>(R.layout.item_fix_new_about_detail) {

    override fun convert(holder: BaseViewHolder?, bean: ReviewListBean?) {
        // Both parameters are nullable in the signature but are forced with !!, so a null holder
        // or bean throws a NullPointerException.
        holder!!.setText(R.id.tvRateTime, bean!!.rateTime)
            .setText(R.id.tvContent, bean.content)
            .setText(R.id.tvCustomerName, bean.customerName)
            .setText(R.id.tvFixInfo, bean.fixInfo)
    }
}
