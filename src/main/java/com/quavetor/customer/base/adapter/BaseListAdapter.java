/*
 * Abstract base for list adapters whose items are BaseListBean subclasses; it passes the row
 * layout id and the starting items straight to BaseQuickAdapter.
 */
package com.quavetor.customer.base.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.base.bean.BaseListBean;

import java.util.List;

public abstract class BaseListAdapter<M extends BaseListBean> extends BaseQuickAdapter<M, BaseViewHolder> {
    /**
     * The data list is marked nullable and is handed over as given.
     */
    public BaseListAdapter(@LayoutRes int layoutResId, @Nullable List<M> data) {
        super(layoutResId, data);
    }
}
