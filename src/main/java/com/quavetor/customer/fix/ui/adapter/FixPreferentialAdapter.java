/*
 * Lists reductions as rows of the item_fix_preferential layout, writing each bean's reduction type
 * text and its amount after a minus and a yuan sign.
 */
package com.quavetor.customer.fix.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.fix.R;
import com.quavetor.customer.fix.data.bean.FixReDucitonListBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FixPreferentialAdapter extends BaseQuickAdapter<FixReDucitonListBean, BaseViewHolder> {

    public FixPreferentialAdapter(@Nullable List<FixReDucitonListBean> data) {
        super(R.layout.item_fix_preferential, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable FixReDucitonListBean item) {

        if (helper != null) {
            // setText returns the holder, so its result feeds the chained amount call; a null item
            // passes null as the type text.
            BaseViewHolder amountHolder = helper.setText(R.id.mReductionTypeTextTv, item != null ? item.getReductionTypeText() : null);
            if (amountHolder != null) {
                // For a reduction amount of 20 the row reads - ¥ 20.
                amountHolder.setText(R.id.mReductionAmount, "- ¥ " + (item != null ? item.getReductionAmount() : null));
            }

        }
    }
}
