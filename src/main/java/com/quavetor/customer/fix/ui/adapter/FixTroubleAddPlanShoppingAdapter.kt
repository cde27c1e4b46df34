/*
 * Binds cart rows for chosen repair plans, reading title and price from the selected plan entry
 * for e-commerce beans or from the bean's own fields otherwise, and registers rlPlan for item
 * child clicks.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import java.util.ArrayList

/**
 * Description: <方案维修-提交订单方案Adapter - FixTroubleAddPlanShoppingAdapter><br>
 */
class FixTroubleAddPlanShoppingAdapter : BaseQuickAdapter<FixTroublePlanDetailBean, BaseViewHolder>(R.layout.item_fix_trouble_add_plan_shopping_cart, ArrayList()) {
    override fun convert(holder: BaseViewHolder?, item: FixTroublePlanDetailBean) {


        // For e-commerce beans, planPos must be a valid index into plan, and both title and price
        // read that same entry.
        val planName = if (item.isEcommerce) {
            item.plan[item.planPos].title
        } else {
            item.planName
        }
        val planPrice = if (item.isEcommerce) {
            "¥${formatPrice(item.plan[item.planPos].price)}"
        } else {
            "¥${item.planPrice}"
        }

        holder!!.setText(R.id.tvPlanTitle, planName)
                .setText(R.id.tvPlanPrice, planPrice)
                .addOnClickListener(R.id.rlPlan)

    }

    /**
     * A zero price becomes the pending label, so 0 gives ¥待定 while 199 gives ¥199; non-e-commerce
     * prices skip this and print exactly as stored.
     */
    private fun formatPrice(s: Int): String {
        return if (s == 0) {
            "待定"
        } else {
            s.toString()
        }
    }
}
