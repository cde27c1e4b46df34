/*
 * Binds the subclass's ButterKnife fields against itemView inside the constructor, so they are set
 * as soon as super(...) returns. It also keeps the given context for the subclass to use when
 * filling the row.
 */
package com.quavetor.customer.base.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder of a RecyclerView whose fields ButterKnife binds against the row view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public Context mContext;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Fills the row; rows that show only their layout leave it empty.
     */
    public void setData() {
    }
}
