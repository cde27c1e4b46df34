/*
 * Shows a list of plain strings as rows built from item_complaint_title_service_name, each string
 * going into tvServiceName.
 */
package com.quavetor.customer.usercenter.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.usercenter.R;

import org.jetbrains.annotations.Nullable;

public final class ComplaintTitleServiceAdaptr extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComplaintTitleServiceAdaptr() {
        super(R.layout.item_complaint_title_service_name);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable String item) {
        // With no holder there is nothing to bind, so the row is left untouched.
        if (helper == null) {
            return;
        }
        helper.setText(R.id.tvServiceName, item);
    }
}
