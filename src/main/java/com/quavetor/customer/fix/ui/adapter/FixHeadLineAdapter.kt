/*
 * Shows each headline's title, publish time and picture. The picture is loaded from picUrl with
 * Glide over a default placeholder. Both holder and bean are asserted non-null before use.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.HeadLineBean

class FixHeadLineAdapter : BaseQuickAdapter<HeadLineBean, BaseViewHolder>(R.layout.item_fix_head_line) {
    override fun convert(holder: BaseViewHolder?, bean: HeadLineBean?) {
        holder!!.setText(R.id.tvTitle,bean!!.title)
                .setText(R.id.tvPublishTime,bean.publishTime)
        Glide.with(mContext).load(bean.picUrl).apply(RequestOptions().placeholder(R.mipmap.icon_fix_head_def)).into(holder.getView<ImageView>(R.id.imgHeadLine))
    }
}
