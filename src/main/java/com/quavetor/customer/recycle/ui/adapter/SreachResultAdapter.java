/*
 * Fills each item_search_result row with a HotTabletBean's model name in mNameTv and its price
 * after a ￥ sign in mPriceTv.
 */
package com.quavetor.customer.recycle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.HotTabletBean;

import org.jetbrains.annotations.Nullable;

public final class SreachResultAdapter extends BaseQuickAdapter<HotTabletBean, BaseViewHolder> {
    public SreachResultAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable HotTabletBean item) {
        if (helper != null) {
            BaseViewHolder mNameTv = helper.setText(R.id.mNameTv, item != null ? item.getModelName() : null);
            if (mNameTv != null) {
                // The price is joined to ￥ by string concatenation, so a null item shows ￥null.
                mNameTv.setText(R.id.mPriceTv,"\uFFE5"+(item != null ? item.getPrice() : null));
            }
        }
    }
}
