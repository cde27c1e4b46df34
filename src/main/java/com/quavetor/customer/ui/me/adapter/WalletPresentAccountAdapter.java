/*
 * Binds account rows showing the holder name, a type label and the account number. A tap on a
 * row's delete view is forwarded to the listener given at construction. Type 1 shows the bank
 * label, and any other type shows the other label.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.me.bean.WalletPresentAccountBean;

import java.util.List;

public class WalletPresentAccountAdapter extends BaseQuickAdapter<WalletPresentAccountBean, BaseViewHolder> {
	OnDeleteWalletPresentAccountListener mListener;

	public WalletPresentAccountAdapter(@LayoutRes int layoutResId, @Nullable List<WalletPresentAccountBean> data, OnDeleteWalletPresentAccountListener listener) {
		super(layoutResId, data);
		this.mListener = listener;
	}

	@Override
	protected void convert(BaseViewHolder helper, final WalletPresentAccountBean item) {
		helper.setText(R.id.tv_name, item.getAccountName())
				.setText(R.id.tv_account_type, item.getAccountType() == 1 ? mContext.getString(R.string.bank) : mContext.getString(R.string.apliy))
				.setText(R.id.tv_account_num, item.getAccountNo());
		helper.addOnClickListener(R.id.tv_delete);

		// The handler captures the item bound at this time and turns its id into a string by
		// concatenation, so an id of 42 reaches the listener as "42".
		helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mListener.deleteWalletPresentAccount("" + item.getAccountId());
			}
		});
	}

	/**
	 * Implemented by the hosting screen to delete an account. This adapter only passes the id on
	 * and removes no row from its own data.
	 */
	public interface OnDeleteWalletPresentAccountListener {
		public void deleteWalletPresentAccount(String accountId);
	}
}
