/*
 * A view holder whose setData does nothing, so the item shows its view exactly as passed in.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;

import com.quavetor.customer.base.holder.BaseViewHolder;

/**
 * description: 检修计划
 */
public class FixCheckHolder extends BaseViewHolder {
    public FixCheckHolder(Context context, View itemView) {
        super(context, itemView);
    }
    @Override
    public void setData() {

    }
}
