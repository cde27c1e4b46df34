/*
 * Binds each remark string into the tv_remark view of the row. The row layout is whatever id the
 * caller passes in, so that layout must contain a tv_remark view, or setText will fail.
 */
package com.quavetor.customer.ui.recycle.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;

import java.util.List;

/**
 * The remarks on a trade-in order's progress, one row each.
 */
public class RecycleOrderRemarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecycleOrderRemarkAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_remark, item);
    }
}
