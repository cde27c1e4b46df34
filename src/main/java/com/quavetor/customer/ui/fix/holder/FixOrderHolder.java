/*
 * An item holder with no data to show; tapping its confirm row opens FixMapOrderActivity.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseViewHolder;
import com.quavetor.customer.ui.fix.activity.FixMapOrderActivity;
import com.quavetor.customer.util.Utils;

public class FixOrderHolder extends BaseViewHolder {
    public FixOrderHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Nothing is bound here, so the item keeps its view as passed in.
     */
    @Override
    public void setData() {
    }
    @OnClick(R.id.rl_confirm)
    public void go2PlaceOrder() {
        Utils.go2Activity(mContext, FixMapOrderActivity.class);
    }
}
