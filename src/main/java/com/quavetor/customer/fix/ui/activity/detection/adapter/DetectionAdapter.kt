package com.quavetor.customer.fix.ui.activity.detection.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionBean

class DetectionAdapter : BaseQuickAdapter<DetectionBean, BaseViewHolder>(R.layout.item_detection_view) {

    override fun convert(holder: BaseViewHolder?, item: DetectionBean) {
        holder!!.setText(R.id.tvName, item.name)
                .setImageResource(R.id.mImgDetectionIcon, item.imgBg)
        // Types outside 0..3 leave the state text as set by the previous item bound to this
        // recycled holder.
        when (item.type) {
            0 -> holder.setText(R.id.tvState, "")
            1 -> holder.setText(R.id.tvState, "正常")
            2 -> {
                holder.setText(R.id.tvState, "异常")
                // Only type 2 sets a colour, so a recycled holder that once showed 2 keeps the red
                // colour for later types 0, 1 and 3.
                holder.setTextColor(R.id.tvState, Color.parseColor("#FF3333"))
            }
            3 -> holder.setText(R.id.tvState, "未检测")
        }
    }

}
