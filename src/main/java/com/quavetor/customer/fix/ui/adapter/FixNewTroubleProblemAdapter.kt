/*
 * Renders icon tiles as item_new_fix_trouble_problem rows with a title, a per-item title colour
 * and an icon that Glide loads.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.MainIconListBean

class FixNewTroubleProblemAdapter :
    BaseQuickAdapter<MainIconListBean, BaseViewHolder>(R.layout.item_new_fix_trouble_problem) {

    override fun convert(helper: BaseViewHolder, item: MainIconListBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // A null or empty textColorValue falls back to #333333. Any other value goes to
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        helper.setText(R.id.tv_text, item.title)
            .setTextColor(R.id.tv_text, Color.parseColor(if (item.textColorValue.isNullOrEmpty()) "#333333" else item.textColorValue))
        Glide.with(mContext)
            .load(item.icon)
            .into(ivIcon)
    }
}
