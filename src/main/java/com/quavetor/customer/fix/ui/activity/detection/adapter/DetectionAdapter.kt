/*
 * Binds each DetectionBean to an item_detection_view row, setting its name and icon and then a
 * status label chosen by the bean's type code, with type 2 also tinted red.
 */
package com.quavetor.customer.fix.ui.activity.detection.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionBean

class DetectionAdapter : BaseQuickAdapter<DetectionBean, BaseViewHolder>(R.layout.item_detection_view) {

    override fun convert(holder: BaseViewHolder?, item: DetectionBean) {
        holder!!.setText(R.id.tvName, item.name)
                .setImageResource(R.id.mImgDetectionIcon, item.imgBg)
        val tvState = holder.getView<TextView>(R.id.tvState)
        // On a view's first bind, its original text colours are stored in a tag keyed by
        // R.id.tvState; later binds of the recycled view reset to that stored value so an earlier
        // red tint does not carry over.
        if (tvState.getTag(R.id.tvState) == null) tvState.setTag(R.id.tvState, tvState.textColors)
        tvState.setTextColor(tvState.getTag(R.id.tvState) as ColorStateList)
        when (item.type) {
            0 -> holder.setText(R.id.tvState, "")
            1 -> holder.setText(R.id.tvState, "正常")
            2 -> {
                holder.setText(R.id.tvState, "异常")
                // Only type 2 sets a red colour; every other type gets the layout's original
                // colour restored above.
                holder.setTextColor(R.id.tvState, Color.parseColor("#FF3333"))
            }
            3 -> holder.setText(R.id.tvState, "未检测")
        }
    }

}
