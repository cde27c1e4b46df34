/*
 * Shows each PlanListBean as a row of item_my_order_new_detail_plan, with the plan's name in
 * tvPlan and its price after a yen sign in tvPlanPrice.
 */
package com.quavetor.customer.usercenter.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.usercenter.R;
import com.quavetor.customer.usercenter.data.bean.PlanListBean;

import org.jetbrains.annotations.Nullable;

public final class MyOrderNewDetailPlanAdapter extends BaseQuickAdapter<PlanListBean, BaseViewHolder> {
    public MyOrderNewDetailPlanAdapter() {
        super(R.layout.item_my_order_new_detail_plan);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable PlanListBean item) {
        if (helper == null) {
            return;
        }

        BaseViewHolder baseViewHolder = helper.setText(R.id.tvPlan, item == null ? null : item.getPlanName());
        // The price is joined as text without any formatting, so a price of 99.5 shows as ¥99.5
        // and 100 shows as ¥100.
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.tvPlanPrice, "¥" + (item == null ? null : item.getPlanPrice()));
    }
}
