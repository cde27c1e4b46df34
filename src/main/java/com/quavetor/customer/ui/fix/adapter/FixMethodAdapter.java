/*
 * Lists PlansInfoBean plans one row each, writing into tv_fix_method the last_method string
 * followed by a space and the plan name.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.PlansInfoBean;

import java.util.List;

public class FixMethodAdapter extends BaseQuickAdapter<PlansInfoBean,BaseViewHolder> {
    public FixMethodAdapter(@LayoutRes int layoutResId, @Nullable List<PlansInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlansInfoBean plansInfoBean) {
        // The label comes from string resources through the adapter's context, so it follows the
        // device language while the plan name is shown as it is.
        holder.setText(R.id.tv_fix_method,mContext.getString(R.string.last_method)+" "+plansInfoBean.getPlanname());
    }
}
