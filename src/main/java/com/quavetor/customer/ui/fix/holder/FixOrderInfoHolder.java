/*
 * Shows an order's summary (number, creation time, model, fault, total and status) from an
 * OrderDetailBean, and offers pay and help actions. initView inflates the layout, and the
 * companion binder fills the TextView fields and routes taps to onPay and onNeedHelp. refreshView
 * writes the bean into those fields. onPay reads the inherited mData, so it needs the holder to
 * already hold a bean with order info.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.activity.FixOrderPayActivity;
import com.quavetor.customer.ui.fix.bean.OrderDetailBean;
import com.quavetor.customer.ui.fix.bean.OrderInfoBean;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;

public class FixOrderInfoHolder extends BaseHolder<OrderDetailBean> {

    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.tv_trouble)
    TextView tvTrouble;
    @Bind(R.id.tv_fix_total)
    TextView tvFixTotal;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_pay)
    TextView tvPay;

    public FixOrderInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // Because the root is null, the layout's own parent layout attributes are not applied
        // here. Whoever adds the view must supply layout params.
        View view = View.inflate(mContext, R.layout.layout_order_info, null);
        return view;
    }

    @Override
    public void refreshView(OrderDetailBean data) {
        // data itself must be non-null. Only the nested order info is checked, and when that is
        // null every view keeps its previous text and visibility.
        OrderInfoBean orderInfo = data.getOrderInfo();
        if (orderInfo != null) {
            // Unlike the other lines, the order number gets no label, only a leading space. A null
            // number would show as " null".
            tvOrderNum.setText(" " + orderInfo.getOrderno());
            tvCreateTime.setText(mContext.getString(R.string.create_date) + " " + orderInfo.getPlacetime());
            tvBrand.setText(mContext.getString(R.string.brand_type) + " " + orderInfo.getStrmodel());

            // A null fault name shows the customer-confirm text after the label instead. An empty
            // string is not null, so it shows the label followed by a lone space.
            tvTrouble.setText(orderInfo.getMalfunctionname() == null ?
                    mContext.getString(R.string.trouble_info) + " " + mContext.getString(R.string.customer_confirm)
                    : mContext.getString(R.string.trouble_info) + " " + orderInfo.getMalfunctionname());
            // A null total shows the undetermined text. Otherwise the value gets a yuan sign, so a
            // total of "120" displays as " ￥120".
            tvFixTotal.setText(orderInfo.getTotalprice() == null ? " " + mContext.getString(R.string.undetermined)
                    : " ￥" + orderInfo.getTotalprice());
            tvOrderStatus.setText(orderInfo.getStatus_text());

            // GONE hides the pay view and also removes its space from the layout.
            tvPay.setVisibility(data.isNeedToPay() ? View.VISIBLE : View.GONE);

        }

    }

    @OnClick(R.id.tv_pay)
    public void onPay() {
        Intent intent = new Intent(mContext, FixOrderPayActivity.class);
        // The extras use the plain string keys "ordersn" and "coupont". Any reader of this intent
        // must use exactly these spellings.
        intent.putExtra("ordersn", mData.getOrderInfo().getOrderno());
        intent.putExtra("coupont", mData.getCouponList());
        mContext.startActivity(intent);
    }

    @OnClick(R.id.tv_help)
    public void onNeedHelp() {
        // Passes the stored "contact" value, defaulting to an empty string. The cast assumes the
        // value was saved as a String.
        Utils.contact(mContext, (String) SpUtil.get(mContext,"contact",""));
    }
}
