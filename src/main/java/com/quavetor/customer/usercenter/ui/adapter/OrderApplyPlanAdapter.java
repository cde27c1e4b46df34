/*
 * Lists ApplyPlanWarrantyListBean entries as rows of item_order_apply_plan, with the title in
 * tvPlan and the days remaining before expiry in tvDate.
 */
package com.quavetor.customer.usercenter.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.usercenter.R;
import com.quavetor.customer.usercenter.data.bean.ApplyPlanWarrantyListBean;

import org.jetbrains.annotations.Nullable;

public final class OrderApplyPlanAdapter extends BaseQuickAdapter<ApplyPlanWarrantyListBean, BaseViewHolder> {
    public OrderApplyPlanAdapter() {
        super(R.layout.item_order_apply_plan);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable ApplyPlanWarrantyListBean item) {
        if (helper == null) {
            return;
        }
        BaseViewHolder baseViewHolder = helper.setText(R.id.tvPlan, item == null ? null : item.getTitle());
        // The closing 天 is a char literal; in string concatenation it adds that character, so a
        // count of 3 gives 剩余3天 just as the string form would.
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.tvDate, "剩余" + (item == null ? null : item.getDiffExpiryTime()) + '天');
    }
}
