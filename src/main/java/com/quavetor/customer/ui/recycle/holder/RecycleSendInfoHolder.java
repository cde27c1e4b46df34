/*
 * Shows the courier company and tracking number of a recycle order's shipment. initView inflates
 * the send-info layout, and the generated binder assigns its two text views. refreshView then
 * fills them from the express info bean.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;

public class RecycleSendInfoHolder extends BaseHolder<RecycleOrderDetailBean.ExpressInfoBean> {
    @Bind(R.id.tv_delivery)
    TextView tvDelivery;
    @Bind(R.id.tv_delivery_num)
    TextView tvDeliveryNum;
    public RecycleSendInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_recycle_send_info,null);
    }

    @Override
    public void refreshView(RecycleOrderDetailBean.ExpressInfoBean data) {
        tvDelivery.setText(data.getExpressCompany());
        // delivery_num is used as a format string whose single argument is the tracking number.
        tvDeliveryNum.setText(String.format(mContext.getString(R.string.delivery_num),data.getExpressNo()));
    }
}
