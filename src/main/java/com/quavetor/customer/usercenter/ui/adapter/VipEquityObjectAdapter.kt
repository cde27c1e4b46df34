/*
 * Binds each VIP level object to a row, showing levelName in a colour parsed from
 * rightsObjectColor and loading rightsObjectUrl with Glide into mContentIv.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.RightsObj

class VipEquityObjectAdapter : BaseQuickAdapter<RightsObj, BaseViewHolder>(R.layout.item_vip_equity_object) {

    override fun convert(helper: BaseViewHolder, item: RightsObj) {
        // Color.parseColor throws IllegalArgumentException unless the string is #RRGGBB, #AARRGGBB
        // or a known colour name.
        helper.setText(R.id.mContentTv, item.levelName).setTextColor(R.id.mContentTv, Color.parseColor(item.rightsObjectColor))
        Glide.with(mContext).load(item.rightsObjectUrl).into(helper.getView<ImageView>(R.id.mContentIv))
    }
}
