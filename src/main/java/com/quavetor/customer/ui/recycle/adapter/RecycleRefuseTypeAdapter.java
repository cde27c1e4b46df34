/*
 * Binds one RecycleRefuseTypeBean as a selectable chip. Its title is shown, and its colours and
 * background follow isCheck.
 */
package com.quavetor.customer.ui.recycle.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.recycle.bean.RecycleRefuseTypeBean;

import java.util.List;

public class RecycleRefuseTypeAdapter extends BaseQuickAdapter<RecycleRefuseTypeBean, BaseViewHolder> {
    public RecycleRefuseTypeAdapter(@LayoutRes int layoutResId,
                                    @Nullable List<RecycleRefuseTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleRefuseTypeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Checked items get white text (0xffffffff is opaque white in ARGB) on the blue button
        // shape. Unchecked items use the address_text colour on the wallet input shape. Both
        // branches set both properties, so a recycled view never keeps the other state's look.
        if (item.isCheck()) {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(0xffffffff);
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.shape_blue_button);
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.address_text));
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.shape_wallet_input);
        }
    }
}
