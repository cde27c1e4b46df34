/*
 * Binds usable coupon cards with no selection or status styling. Each card shows the description
 * joined from the coupon's pieces, plus its three line fields written in order to the remaining
 * text views.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.CouponInfo;

import java.util.List;

public class FavorEnableAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    public FavorEnableAdapter(@LayoutRes int layoutResId, @Nullable List<CouponInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponInfo couponInfo) {
        // Pieces are concatenated without a separator. A null or empty list gives an empty
        // description rather than an error.
        String desc = "";
        if (couponInfo.getDescription_exploded() != null && couponInfo.getDescription_exploded().size() > 0) {
            for (String couponDesc : couponInfo.getDescription_exploded()) {
                desc = desc + couponDesc;
            }
        }
        holder.setText(R.id.tv_description, desc)
                .setText(R.id.tv_expirytime, couponInfo.getLine1())
                .setText(R.id.tv_maxdiscount, couponInfo.getLine2())
                .setText(R.id.tv_redbag, couponInfo.getLine3());
    }
}
