/*
 * Binds one capital movement per row. Localized format strings are filled with the operation type,
 * the balance after the operation and the operation time, and the description and amount are shown
 * as given.
 */
package com.quavetor.customer.ui.me.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.me.bean.WalletCapitalDetailBean;

import java.util.List;

public class WalletCapitalDetailAdapter extends BaseQuickAdapter<WalletCapitalDetailBean.ListBean, BaseViewHolder> {
    public WalletCapitalDetailAdapter(@LayoutRes int layoutResId, @Nullable List<WalletCapitalDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletCapitalDetailBean.ListBean item) {
        // Balance and amount are both prefixed by the money sign and a space, so a money value of
        // 12.50 reads as the sign followed by " 12.50". The getter results are inserted without
        // any number formatting.
        helper.setText(R.id.tv_operate_type, String.format(mContext.getString(R.string.operate_type), item.getOperationtype_text()))
                .setText(R.id.tv_account_balance, String.format(mContext.getString(R.string.account_balance), mContext.getString(R.string.money_sign) + " " + item.getLastbalance()))
                .setText(R.id.tv_operate_time, String.format(mContext.getString(R.string.operate_time), item.getOperationtime()))
                .setText(R.id.tv_description, item.getDescription())
                .setText(R.id.tv_price, mContext.getString(R.string.money_sign) + " " + item.getMoney());
    }
}
