/*
 * Binds each VIP rights item to one row, putting its name in mContentTv and loading its icon URL
 * with Glide into mContentIv.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.RightsItem

class VipEquityAdapter : BaseQuickAdapter<RightsItem, BaseViewHolder>(R.layout.item_vip_equity) {

    override fun convert(helper: BaseViewHolder, item: RightsItem) {
        helper.setText(R.id.mContentTv, item.rightsName)
        Glide.with(mContext).load(item.rightsIconUrl).into(helper.getView<ImageView>(R.id.mContentIv))
    }
}
