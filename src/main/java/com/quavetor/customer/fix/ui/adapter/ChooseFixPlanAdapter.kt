/*
 * Lists repair plans, each with an image loaded through Glide and a title. The row at
 * selectedPosition gets the highlight text color and background. setSelectedPosition stores the
 * index and rebinds every row, so the previous highlight is cleared.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.Plan
import javax.inject.Inject

class ChooseFixPlanAdapter @Inject constructor() : BaseQuickAdapter<Plan, BaseViewHolder>(R.layout.item_choose_fix_plan, mutableListOf()){

    /**
     * -1 matches no adapter position, so no plan is highlighted until setSelectedPosition is
     * called.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Plan) {
        // Glide is given the application context, so these loads are not tied to the lifecycle of
        // the hosting screen.
        Glide.with(BaseApplication.context).load(item.image).into(helper.getView<ImageView>(R.id.mIv))
        helper.setText(R.id.mTv, item.title)
                .setTextColor(R.id.mTv, Color.parseColor(if(helper.adapterPosition == selectedPosition) "#FF19D3C5" else "#FF303133"))
                .setBackgroundRes(R.id.mLy, if(helper.adapterPosition == selectedPosition) R.drawable.shape_plan_pre else R.drawable.shape_plan_nor)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
