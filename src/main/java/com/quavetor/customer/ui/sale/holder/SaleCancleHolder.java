package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.fix.data.bean.SaleCancelInfoBean;

/**
 * Shows the cancel type and cancel reason of a sale application; a null SaleCancelInfoBean leaves the
 * views as they were.
 */
public class SaleCancleHolder extends BaseHolder<SaleCancelInfoBean> {

    @Bind(R.id.tv_cancle_type)
    TextView tvCancleType;
    @Bind(R.id.tv_cancle_reason)
    TextView tvCancleReason;

    public SaleCancleHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_cacncle_sale, null);
        return view;
    }

    @Override
    public void refreshView(SaleCancelInfoBean data) {
        // Null data skips the update, so the previous text stays on screen.
        if (data != null) {
            tvCancleReason.setText(data.getCancelReason());
            tvCancleType.setText(data.getCancelType());
        }
    }
}
