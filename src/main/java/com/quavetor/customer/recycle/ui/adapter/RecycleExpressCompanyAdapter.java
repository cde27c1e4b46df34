/*
 * Adapter over plain strings that binds nothing. Its convert body is empty and the layout id
 * passed up is 0.
 */
package com.quavetor.customer.recycle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.Nullable;

public final class RecycleExpressCompanyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Protected, so only subclasses or code in this package can create it.
     */
    protected RecycleExpressCompanyAdapter() {
        super(0);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable String item) {
    }
}
