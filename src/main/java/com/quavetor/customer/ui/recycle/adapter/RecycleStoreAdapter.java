/*
 * Binds one store choice, showing its name and a check or uncheck icon taken from isCheck.
 */
package com.quavetor.customer.ui.recycle.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.recycle.bean.RecyclePhoneInfoBean;

import java.util.List;

public class RecycleStoreAdapter extends BaseQuickAdapter<RecyclePhoneInfoBean.StoreBean, BaseViewHolder> {
    public RecycleStoreAdapter(@LayoutRes int layoutResId,
                               @Nullable List<RecyclePhoneInfoBean.StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecyclePhoneInfoBean.StoreBean item) {
        // The icon is set in both cases, so a recycled row never keeps a stale tick. Selection
        // lives in the bean, and this adapter only reflects it.
        helper.setImageResource(R.id.iv_icon, item.isCheck() ? R.drawable.icon_check : R.drawable.icon_uncheck);
        helper.setText(R.id.tv_title, item.getStorename());
    }
}
