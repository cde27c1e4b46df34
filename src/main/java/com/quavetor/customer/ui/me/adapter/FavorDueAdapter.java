/*
 * Binds coupon cards for a list whose status is fixed at construction. Type 1 marks every card
 * with the used icon and type 2 with the due icon. The description is joined from the coupon's
 * pieces, and its three line fields fill the remaining text views.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.CouponInfo;

import java.util.List;

public class FavorDueAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    int type;

    public FavorDueAdapter(@LayoutRes int layoutResId, @Nullable List<CouponInfo> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponInfo couponInfo) {
        // Any type other than 1 or 2 leaves the icon as the layout, or an earlier bind, set it.
        if (type == 1) {
            holder.setImageResource(R.id.iv_favor_type, R.drawable.icon_favor_used);
        } else if (type == 2) {
            holder.setImageResource(R.id.iv_favor_type, R.drawable.icon_favor_due);
        }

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

        // GONE removes the spacer from layout entirely, so only the coupon flagged as last adds
        // the extra bottom space.
        holder.getView(R.id.buttom_space).setVisibility(couponInfo.isLast() ? View.VISIBLE : View.GONE);
    }
}
