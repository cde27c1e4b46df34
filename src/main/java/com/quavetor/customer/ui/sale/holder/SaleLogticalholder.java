/*
 * Shows an ExpressInfo's shipping company and tracking number in two text views inflated from
 * layout_logtical_info.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.bean.ExpressInfo;

public class SaleLogticalholder extends BaseHolder<ExpressInfo> {

    @Bind(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @Bind(R.id.tv_logistics_num)
    TextView tvLogisticsNum;

    public SaleLogticalholder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // Inflated without a parent, so the caller attaches the returned view; the bound fields
        // stay null until SaleLogticalholder$$ViewBinder fills them.
        View view = View.inflate(mContext, R.layout.layout_logtical_info, null);
        return view;
    }

    @Override
    public void refreshView(ExpressInfo data) {
        // Null data leaves both views with their previous text.
        if (data != null) {
            tvLogisticsCompany.setText(data.getExpress());
            tvLogisticsNum.setText(data.getTrackingNum());
        }
    }
}
