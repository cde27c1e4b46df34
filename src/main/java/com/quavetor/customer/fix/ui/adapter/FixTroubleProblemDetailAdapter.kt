/*
 * Binds repair-plan rows for a problem detail list in two styles chosen by isEcommerce. E-commerce
 * rows show title, introduce and guarantee text with a blue arrow, hide the sign icon, and are not
 * registered for clicks. Other rows show plan name, short condition, warranty and the sign icon.
 * They switch between an add and a delete icon by isShowAdd and register rlPlan for item child
 * clicks.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import java.util.ArrayList

/**
 * Description: <方案维修-问题详情Adapter - FixTroubleProblemDetailAdapter><br>
 */
class FixTroubleProblemDetailAdapter : BaseQuickAdapter<FixTroublePlanDetailBean, BaseViewHolder>(R.layout.item_fix_trouble_problem_detail, ArrayList()) {
    override fun convert(holder: BaseViewHolder?, item: FixTroublePlanDetailBean) {

        /*是否是电商方案*/
        if (item.isEcommerce) {

            // The introduce line is hidden only when introduce equals "" exactly. The price here
            // is an Int, and 0 shows the pending label, so 0 gives ¥待定 and 120 gives ¥120.
            holder!!.setText(R.id.tvPlanTitle, item.title)
                    .setVisible(R.id.tvPlanIntroduce, if (item.introduce != "") {
                        true
                    } else {
                        false
                    })
                    .setText(R.id.tvPlanIntroduce, item.introduce)
                    .setText(R.id.tvPlanWarranty, "保修期:" + item.guarantee_time_text)
                    .setBackgroundRes(R.id.ivPlan, R.mipmap.icon_arrow_blue_right)
                    .setVisible(R.id.mSignIv, false)
                    .setText(R.id.tvPlanPrice, if (item.price != 0) {
                        "¥" + item.price
                    } else {
                        "¥待定"
                    })

        } else {
            // Here planPrice is a string, so only the exact text "0" counts as pending, and "0.00"
            // would print as ¥0.00. When isShowAdd is true the delete icon is shown, and when it
            // is false the add icon.
            holder!!.setText(R.id.tvPlanTitle, item.planName)
                    .setVisible(R.id.tvPlanIntroduce, if (item.fixConditionShort != "") {
                        true
                    } else {
                        false
                    })
                    .setText(R.id.tvPlanIntroduce, item.fixConditionShort)
                    .setText(R.id.tvPlanWarranty, "保修期:${item.warranty}")
                    .setVisible(R.id.mSignIv, true)
                    .setText(R.id.tvPlanPrice, if (item.planPrice != "0") {
                        "¥" + item.planPrice
                    } else {
                        "¥待定"
                    })
                    .setBackgroundRes(R.id.ivPlan, if (item.isShowAdd) {
                        R.mipmap.icon_fix_trouble_problem_detail_del
                    } else {
                        R.mipmap.icon_fix_trouble_problem_detail_add
                    })
                    .addOnClickListener(R.id.rlPlan)
        }
    }
}
