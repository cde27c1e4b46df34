/*
 * Renders store entries one row each. Each row shows an image that Glide loads through
 * GlideRoundTransform into iv_address, the store title, the service time after the service_time
 * label, and the address.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.fix.data.bean.StoreAddressBean;
import com.quavetor.customer.view.GlideRoundTransform;

import java.util.List;

public class StoreAddressAdapter extends BaseQuickAdapter<StoreAddressBean,BaseViewHolder> {
    public StoreAddressAdapter(@LayoutRes int layoutResId, @Nullable List<StoreAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreAddressBean storeAddressBean) {
        // A new GlideRoundTransform is created for every bound row, each built with the adapter's
        // context.
        Glide.with(mContext).load(storeAddressBean.getImage()).transform(new GlideRoundTransform(mContext)).into((ImageView)holder.getView(R.id.iv_address));
        holder.setText(R.id.tv_store,storeAddressBean.getTitle());
        // The label and the time are joined with no space, so any gap between them has to come
        // from the service_time string itself.
        holder.setText(R.id.tv_time,mContext.getString(R.string.service_time)+storeAddressBean.getServiceTime());
        holder.setText(R.id.tv_address,storeAddressBean.getAddress());
    }
}
