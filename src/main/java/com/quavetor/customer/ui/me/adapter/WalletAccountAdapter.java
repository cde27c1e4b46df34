/*
 * Binds wallet account rows. The icon follows the account type, and the background and check icon
 * follow the item's check flag.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.me.bean.WalletAccountBean;

import java.util.List;

public class WalletAccountAdapter extends BaseQuickAdapter<WalletAccountBean, BaseViewHolder> {
	public WalletAccountAdapter(@LayoutRes int layoutResId, @Nullable List<WalletAccountBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, WalletAccountBean item) {
		// Type 1 picks the union pay icon. Every other type value falls back to the alipay icon.
		helper.setImageResource(R.id.iv_icon, item.getAccountType() == 1 ? R.drawable.icon_union_pay : R.drawable.icon_wallet_alipay);
		helper.setText(R.id.tv_account_num, item.getAccountNo());
		helper.setBackgroundRes(R.id.rl_account, item.isCheck() ? R.drawable.shape_wallet_account_check : R.drawable.shape_wallet_input);
		helper.setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.icon_check : R.drawable.icon_uncheck);

		// The last row is found by looking the item up in the data list on each bind. The bottom
		// spacer therefore shows only for the item whose first match is the final position.
		helper.setVisible(R.id.buttom_space, (mData.indexOf(item) == mData.size() - 1) ? true : false);
	}
}
