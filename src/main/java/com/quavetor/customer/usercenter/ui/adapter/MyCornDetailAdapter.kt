/*
 * Binds each credits change record into a row showing its name, time and credits amount, with one
 * bean per row and no click handling.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean

class MyCornDetailAdapter :
        BaseQuickAdapter<CornDetailBean, BaseViewHolder>(R.layout.item_corn_detail){
    override fun convert(helper: BaseViewHolder, item: CornDetailBean) {
        helper
                .setText(R.id.mNameTv,item.creditsName)
                .setText(R.id.mTimeTv,item.time)
                .setText(R.id.mNumTv,item.creditsNum)

    }

}
