/*
 * Binds each warranty item into a row headed by its parent's title, with its own title as the
 * project name.
 */
package com.quavetor.customer.ui.sale.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.fix.data.bean.SaleWarrantyItemInfoBean;

import java.util.List;

public class SaleProjectDesAdapter extends BaseQuickAdapter<SaleWarrantyItemInfoBean,BaseViewHolder> {
    public SaleProjectDesAdapter(@LayoutRes int layoutResId, @Nullable List<SaleWarrantyItemInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleWarrantyItemInfoBean item) {
        // getParent must be non-null for every item, or binding this row throws.
        helper.setText(R.id.tv_title,item.getParent().getTitle())
                .setText(R.id.tv_fix_project,item.getTitle());
    }
}
