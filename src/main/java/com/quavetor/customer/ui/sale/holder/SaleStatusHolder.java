/*
 * Shows a sale application's status text, type text, number, apply time and model from an
 * ApplicationInfoBean in five text views.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.bean.ApplicationInfoBean;

public class SaleStatusHolder extends BaseHolder<ApplicationInfoBean> {

    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.tv_sale_num)
    TextView tvSaleNum;
    @Bind(R.id.tv_apply_time)
    TextView tvApplyTime;
    @Bind(R.id.tv_brand)
    TextView tvBrand;


    public SaleStatusHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // Returns the layout_sale_status view without a parent; the text views work only after the
        // ViewBinder has bound them.
        View view = View.inflate(mContext, R.layout.layout_sale_status, null);
        return view;
    }

    @Override
    public void refreshView(ApplicationInfoBean data) {
        // Unlike the other sale holders there is no null check, so data must be non-null or this
        // throws NullPointerException.
        tvStatus.setText(data.getApplicationStatus_text());
        tvOrderType.setText(data.getApplicationType_text());
        tvSaleNum.setText(data.getApplicationno());
        tvApplyTime.setText(data.getApplyTime());
        tvBrand.setText(data.getStrModel());
    }
}
