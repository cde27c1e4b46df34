/*
 * Feeds a list of strings to a RecyclerView through BaseQuickAdapter, which inflates the layout
 * given to the constructor for each row and calls convert to fill it.
 */
package com.quavetor.customer.ui.sale.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;

import java.util.List;

/**
 * The lines of the after-sale declaration, one row each.
 */
public class SaleDeclareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SaleDeclareAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Shows the item text exactly as stored, with no formatting or trimming.
        helper.setText(R.id.tv_declare, item);
    }
}
