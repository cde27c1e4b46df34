/*
 * Lists warranty plans in item_my_order_new_detail_plan rows, putting each plan's title in tvPlan
 * and a remaining-days label in tvPlanPrice.
 */
package com.quavetor.customer.usercenter.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.usercenter.R;
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPlanListBean;

import org.jetbrains.annotations.Nullable;

public final class MyOrderAfterSaleDetailPlanAdapter extends BaseQuickAdapter<ApplyWarrantyPlanListBean, BaseViewHolder> {
    public MyOrderAfterSaleDetailPlanAdapter() {
        super(R.layout.item_my_order_new_detail_plan);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable ApplyWarrantyPlanListBean item) {
        if (helper == null) {
            return;
        }

        BaseViewHolder baseViewHolder = helper.setText(R.id.tvPlan, item == null ? null : item.getTitle());
        // The label is built by concatenating the two Chinese words with the count between them,
        // so a count of 5 reads 剩余5天, meaning five days remaining, whatever type getDiffExpiryTime
        // returns.
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.tvPlanPrice, "剩余" + (item == null ? null : item.getDiffExpiryTime()) + "天");
    }
}
