/*
 * Fills each item_history_search row with the model name of a HotTabletBean in mContentTv; a null
 * item sets null text.
 */
package com.quavetor.customer.recycle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.HotTabletBean;

import org.jetbrains.annotations.Nullable;

public final class HistorySreachAdapter extends BaseQuickAdapter<HotTabletBean, BaseViewHolder> {
    public HistorySreachAdapter() {
        super(R.layout.item_history_search);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable HotTabletBean item) {
        // With no holder there is nothing to bind, so the row is left as it was.
        if (helper != null) {
            helper.setText(R.id.mContentTv, item != null ? item.getModelName() : null);
        }
    }
}
