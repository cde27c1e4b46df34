/*
 * Binds selectable feedback topics. Each title is wrapped on both sides by the number sign string
 * and coloured blue when selected, or the tab text colour otherwise.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.me.bean.FeedbackBean;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {
	public FeedbackAdapter(int layoutResId, @Nullable List<FeedbackBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FeedbackBean item) {
		// Both colours are set on every bind, so a recycled row drops the selected colour of the
		// topic it showed earlier.
		helper.setText(R.id.tv_feedback_title, mContext.getString(R.string.number_sign) + item.title + mContext.getString(R.string.number_sign))
				.setTextColor(R.id.tv_feedback_title,
						item.isSelected ? ContextCompat.getColor(mContext, R.color.blue) : ContextCompat.getColor(mContext, R.color.tab_text)
				);
	}
}
