/*
 * RecyclerView adapter built on BaseQuickAdapter that shows a list of strings, each row inflated
 * from the item_fix_express_company layout.
 */
package com.quavetor.customer.fix.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.fix.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FixExpressCompanyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FixExpressCompanyAdapter(@Nullable List<String> data) {
        // The layout id given here is used for every row.
        super(R.layout.item_fix_express_company, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable String item) {
    }

}
