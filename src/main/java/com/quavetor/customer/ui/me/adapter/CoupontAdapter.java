/*
 * Binds coupon cards whose look follows each coupon's selected flag. A selected coupon gets the
 * checked red-bag background and blue text in all four text views. An unselected coupon gets the
 * unchecked background and the tab text colour. The description is built by joining the coupon's
 * description pieces.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.CouponInfo;

import java.util.List;

public class CoupontAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    public CoupontAdapter(@LayoutRes int layoutResId, @Nullable List<CouponInfo> data) {
        super(layoutResId, data);
    }

	@Override
	protected void convert(BaseViewHolder holder, CouponInfo couponInfo) {
		// Pieces are joined with no separator, so ["Save ", "5"] becomes "Save 5". A null or empty
		// list leaves the description empty.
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

		// Background and colours are set on every bind in both branches, so a recycled card never
		// keeps the selection look of the coupon it showed before.
		holder.getView(R.id.fl_content).setBackgroundResource(couponInfo.isSelected() ? R.drawable.icon_red_bag_check : R.drawable.icon_red_bag_uncheck);
		((TextView) holder.getView(R.id.tv_description)).setTextColor(couponInfo.isSelected() ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.tab_text));
		((TextView) holder.getView(R.id.tv_expirytime)).setTextColor(couponInfo.isSelected() ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.tab_text));
		((TextView) holder.getView(R.id.tv_maxdiscount)).setTextColor(couponInfo.isSelected() ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.tab_text));
		((TextView) holder.getView(R.id.tv_redbag)).setTextColor(couponInfo.isSelected() ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.tab_text));
	}
}
