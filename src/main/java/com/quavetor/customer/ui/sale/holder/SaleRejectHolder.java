/*
 * Shows why a sale application was rejected, spreading three RejectInfo values over three text
 * views; null data leaves them unchanged.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.bean.RejectInfo;

public class SaleRejectHolder extends BaseHolder<RejectInfo> {

    @Bind(R.id.tv_nopass_type)
    TextView tvNopassType;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.no_pass_reason)
    TextView tvNoPassReason;

    public SaleRejectHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_sale_nopass, null);
        return view;
    }

    @Override
    public void refreshView(RejectInfo data) {
        if (data != null) {
            // getRejectReasonFormat feeds tvNopassType; getRejectType appears only inside the
            // formatted line below.
            tvNopassType.setText(data.getRejectReasonFormat());
            tvReason.setText(data.getRejectReason());
            // The no_pass_reason string serves as a format pattern whose placeholder takes
            // getRejectType(), formatted in the default locale.
            tvNoPassReason.setText(String.format(mContext.getString(R.string.no_pass_reason), data.getRejectType()));
        }
    }
}
