/*
 * Binds one recycle order in a list. The order number, device, order time and order type are each
 * formatted into a string resource, the status and price are shown, and the model picture is
 * loaded with Glide. A bottom spacer appears only on the item flagged as last.
 */
package com.quavetor.customer.ui.recycle.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderListBean;

import java.util.List;

public class RecycleOrderListAdapter extends BaseListAdapter<RecycleOrderListBean> {
    public RecycleOrderListAdapter(@LayoutRes int layoutResId, @Nullable List<RecycleOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecycleOrderListBean item) {
        // Each format string takes a single bean value. The price is the money sign, a space, then
        // getTotalPrice, so a total of 120 shows as the sign followed by " 120".
        helper.setText(R.id.tv_order_sn, String.format(mContext.getString(R.string.order_sn), item.getRecycleOrderNo()))
                .setText(R.id.tv_order_status, item.getStatusText())
                .setText(R.id.tv_model, String.format(mContext.getString(R.string.device_model), item.getDevice()))
                .setText(R.id.tv_create_time, String.format(mContext.getString(R.string.place_order_time), item.getPlaceOrderTime()))
                .setText(R.id.tv_recycle_type, String.format(mContext.getString(R.string.recycle_type), item.getOrderType()))
                .setText(R.id.tv_price, mContext.getString(R.string.money_sign) + " " + item.getTotalPrice());
        // DiskCacheStrategy.DATA keeps the downloaded source data on disk, so a recycled row can
        // reload the picture without fetching it again.
        Glide.with(mContext).load(item.getModelPic()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((ImageView) helper.getView(R.id.iv_phone));
        // The spacer is both shown and hidden here, so a recycled view never keeps the previous
        // row's spacer.
        helper.getView(R.id.buttom_space).setVisibility(item.isLast() ? View.VISIBLE : View.GONE);
    }
}
