/*
 * Binds each DetectionBean to an item_detection_result row with its name, its icon and a coloured
 * status label picked by the bean's type code.
 */
package com.quavetor.customer.fix.ui.activity.detection.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionBean

class DetectionResultAdapter : BaseQuickAdapter<DetectionBean, BaseViewHolder>(R.layout.item_detection_result) {
    override fun convert(holder: BaseViewHolder?, bean: DetectionBean?) {
        holder!!.setText(R.id.tvDetectionName, bean!!.name)
                .setImageResource(R.id.imgIcon, bean.imgBg)
        // Types 1 to 3 each set their own colour, while type 0 only clears the text and keeps the
        // row's current colour; any other type leaves text and colour as the previous bind left
        // them.
        when (bean.type) {
            0 -> {
                holder.setText(R.id.tvDecetionType, "")
            }
            1 -> holder.setText(R.id.tvDecetionType, "正常")
                    .setTextColor(R.id.tvDecetionType, Color.parseColor("#19D3C5"))
            2 -> holder.setText(R.id.tvDecetionType, "异常")
                    .setTextColor(R.id.tvDecetionType, Color.parseColor("#FF3333"))
            3 -> holder.setText(R.id.tvDecetionType, "未检测")
                    .setTextColor(R.id.tvDecetionType, Color.parseColor("#666666"))
        }

    }

}
