/*
 * Shows the basic facts of a recycle order (number, type, device, model info, customer name and
 * expected amount) and opens the wallet screen when the receipt-type text is tapped. initView
 * inflates the order-info layout and chooses its old block. The annotated fields are filled from
 * that layout by the generated view binder, and this must happen before refreshView, because
 * refreshView writes to them.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;

public class RecycleOrderInfoHolder extends BaseHolder<RecycleOrderDetailBean> {
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.tv_model)
    TextView tvModel;
    @Bind(R.id.tv_consult_desc)
    TextView tvConsultDesc;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_receipt_type)
    TextView tvReceiptType;
    @Bind(R.id.tv_except_receiver)
    TextView tvExceptReceiver;
    public RecycleOrderInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_recycle_order_info,null);
        // The layout is shared with the newer app, which keeps this block hidden and shows its own.
        view.findViewById(R.id.mOldOrderInfoLL).setVisibility(View.VISIBLE);
        view.findViewById(R.id.mNewOrderInfoLL).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void refreshView(RecycleOrderDetailBean data) {
        // data.getOrderInfo() and data.getUserInfo() must be non-null, or these calls throw a
        // NullPointerException.
        tvOrderSn.setText(data.getOrderInfo().getOrderNo());
        tvOrderType.setText(data.getOrderInfo().getOrderType());
        tvModel.setText(data.getOrderInfo().getDevice());
        tvConsultDesc.setText(data.getOrderInfo().getModelInfo());
        tvUsername.setText(data.getUserInfo().getCustomerName());
        // The localized money sign and a space go before the total price, so a total of 120 reads
        // as the money sign, a space, then 120.
        tvExceptReceiver.setText(mContext.getString(R.string.money_sign) +" "+data.getOrderInfo().getTotalPrice());
    }

    @OnClick(R.id.tv_receipt_type)
    public void go2WalletInfoUI(){
        Intent walletIntent = new Intent(mContext, WalletInfoActivity.class);
        mContext.startActivity(walletIntent);
    }
}
