/*
 * Shows the return shipment of an ExpressBackInfo, with getExpressBack in the company view and
 * getTrackingNumBack in the number view.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.bean.ExpressBackInfo;

public class SaleMailHolder extends BaseHolder<ExpressBackInfo> {

    @Bind(R.id.tv_express_company)
    TextView tvExpressCompany;
    @Bind(R.id.tv_express_num)
    TextView tvExpressNum;

    public SaleMailHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // Returns the layout_mail_info view unattached; the text views are bound to it separately,
        // not in this method.
        View view = View.inflate(mContext, R.layout.layout_mail_info, null);
        return view;
    }

    @Override
    public void refreshView(ExpressBackInfo data) {
        // Null data is ignored, so the views keep their earlier text.
        if (data != null) {
            tvExpressCompany.setText(data.getExpressBack());
            tvExpressNum.setText(data.getTrackingNumBack());
        }
    }
}
