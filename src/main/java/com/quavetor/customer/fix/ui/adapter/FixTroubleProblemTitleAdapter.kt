/*
 * Binds problem title tabs, building each tab's look on every bind from its checked state. A
 * checked tab is 86x49dp with white 14sp text on a teal rounded background. An unchecked tab is
 * 75x43dp with grey 12sp text on a light grey background. A badge shows the count of selected
 * plans when that count is positive.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroubleProblemTitleBean
import org.jetbrains.anko.dip
import java.util.ArrayList

/**
 * Description: <方案维修-问题标题Adapter - FixTroubleProblemTitleAdapter><br>
 */
class FixTroubleProblemTitleAdapter : BaseQuickAdapter<FixTroubleProblemTitleBean, BaseViewHolder>(R.layout.item_fix_trouble_problem_title, ArrayList()) {
    override fun convert(holder: BaseViewHolder?, bean: FixTroubleProblemTitleBean?) {
        val tvProblem = holder!!.getView<TextView>(R.id.tvProblemText)

        val rlProblemTitle = holder.getView<RelativeLayout>(R.id.rlProblemTitle)

        // These layout params are the view's own object; they are changed in the branches below
        // and set back on the view afterwards.
        val params = rlProblemTitle.layoutParams

        // A new drawable with 10dp corners is made on each bind, so tabs never share one
        // background whose colour the branches change.
        val background = GradientDrawable()
        background.gradientType = GradientDrawable.RECTANGLE
        background.cornerRadius = mContext.dip(10).toFloat()

        tvProblem.text = bean?.problemName

        if (bean!!.check) {
            params.width = mContext.dip(86)
            params.height = mContext.dip(49)

            tvProblem.setTextColor(Color.parseColor("#FFFFFF"))
            tvProblem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            background.setColor(Color.parseColor("#19D3C5"))


        } else {
            params.width = mContext.dip(75)
            params.height = mContext.dip(43)

            tvProblem.setTextColor(Color.parseColor("#909399"))
            tvProblem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            background.setColor(Color.parseColor("#EDEFF2"))

        }
        // Setting the params again makes the view request a new layout, so the size change takes
        // effect.
        rlProblemTitle.layoutParams = params
        rlProblemTitle.background = background

        // A count of zero or less hides the badge, so 0 hides it, while 3 shows the text "3".
        if (bean.selectPlanCount <= 0){
            holder.setVisible(R.id.tvPlanCount,false)
        }else{
            holder.setVisible(R.id.tvPlanCount,true)
                    .setText(R.id.tvPlanCount,bean.selectPlanCount.toString())
        }
    }
}
