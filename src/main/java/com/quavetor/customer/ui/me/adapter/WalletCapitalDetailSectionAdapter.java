/*
 * Binds a sectioned capital detail list. Header rows show the section title, and each content row
 * hosts its own inner list of detail entries.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.me.bean.WalletCapitalDetailSection;
import com.quavetor.customer.view.FullyLinearLayoutManager;

import java.util.List;

public class WalletCapitalDetailSectionAdapter extends BaseSectionQuickAdapter<WalletCapitalDetailSection, BaseViewHolder> {
	public WalletCapitalDetailSectionAdapter(int layoutResId, int sectionHeadResId, List<WalletCapitalDetailSection> data) {
		super(layoutResId, sectionHeadResId, data);
	}

	@Override
	protected void convertHead(BaseViewHolder helper, WalletCapitalDetailSection item) {
		helper.setText(R.id.tv_title, item.header);
	}

	@Override
	protected void convert(BaseViewHolder helper, WalletCapitalDetailSection item) {
		RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
		// The section's entry list, item.t, is handed straight to a new inner adapter. A fresh
		// adapter and layout manager are built on every bind, so a recycled row never keeps
		// another section's entries.
		WalletCapitalDetailAdapter walletCapitalDetailAdapter = new WalletCapitalDetailAdapter(R.layout.item_wallet_capital_detail, item.t);
		// Nested list must not scroll on its own inside the outer list
		recyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		recyclerView.setAdapter(walletCapitalDetailAdapter);
	}
}
