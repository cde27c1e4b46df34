/*
 * Binds a guide conversation with two row kinds chosen by each bean's type. Type 0 is a message
 * bubble shown on the left or the right. Type 1 is a row with two detection buttons whose clicks
 * go to the adapter's child click listener. Each bind also resets the adapter-wide load animation,
 * and message rows reset the animation duration too.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.detection.ui.adapter.MyLeftAnimation
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.GuideMessageBean

/**
 * <pre>
 *     desc   : 修复报价检测指引adapter
 * </pre>
 */
class DetectionGuideAdapter(data: List<GuideMessageBean>) : BaseMultiItemQuickAdapter<GuideMessageBean, BaseViewHolder>(data) {

    /**
     * These item types must match the when branches in convert: 0 for messages and 1 for the
     * detection choice row.
     */
    init {
        addItemType(0, R.layout.item_guide_adapter)
        addItemType(1, R.layout.item_guide_adapter_detection)
    }


    override fun convert(holder: BaseViewHolder?, bean: GuideMessageBean?) {
        when (bean!!.type) {
            0 ->{

                // The head space is shown only above the first row.
                holder!!.setVisible(R.id.mHeadSpace, holder.adapterPosition == 0)
                setDuration(500)

                // If messageLocation is neither left nor right, both bubbles keep whatever
                // visibility and text the recycled view already had.
                if(bean.messageLocation == "left") {
                    openLoadAnimation(MyLeftAnimation())
                    holder.setVisible(R.id.mTvMessageLeft,true)
                            .setVisible(R.id.mTvMessageRight,false)
                            .setText(R.id.mTvMessageLeft,bean.message)
                    //左侧背景设置
                    when(bean.messageStyle){
                        // Only styles 0 to 2 set a background. Any other style keeps the
                        // background the recycled view already had.
                        0-> holder.getView<TextView>(R.id.mTvMessageLeft).setBackgroundResource(R.drawable.shape_guide_text_style_1)
                        1-> holder.getView<TextView>(R.id.mTvMessageLeft).setBackgroundResource(R.drawable.shape_guide_text_style_2)
                        2-> holder.getView<TextView>(R.id.mTvMessageLeft).setBackgroundResource(R.drawable.shape_guide_text_style_3)
                    }
                }else if(bean.messageLocation == "right"){

                    // Right-side messages use a built-in animation constant instead of
                    // MyLeftAnimation, and their background is not set here.
                    openLoadAnimation(5)
                    holder.setVisible(R.id.mTvMessageRight,true)
                            .setVisible(R.id.mTvMessageLeft,false)
                            .setText(R.id.mTvMessageRight,bean.message)
                }
            }

            1 ->{
                openLoadAnimation(MyLeftAnimation())
                holder!!
                        .addOnClickListener(R.id.fastDetection)
                        .addOnClickListener(R.id.totalDetection)
            }
        }
    }

}
