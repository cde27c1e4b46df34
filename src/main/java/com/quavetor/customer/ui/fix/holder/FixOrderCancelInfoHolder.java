/*
 * Inflates the cancel-info layout and writes a CancelInfo's time, reason and canceller into three
 * labels, each prefixed by a string resource.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.bean.CancelInfo;

public class FixOrderCancelInfoHolder extends BaseHolder<CancelInfo> {


    @Bind(R.id.tv_cancle_time)
    TextView tvCancleTime;
    @Bind(R.id.tv_cancle_reason)
    TextView tvCancleReason;
    @Bind(R.id.tv_cancle_man)
    TextView tvCancleMan;

    public FixOrderCancelInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_cancle_info, null);
    }

    @Override
    public void refreshView(CancelInfo bean) {
        // A null bean leaves the labels showing whatever text they had before.
        if (bean != null) {
            tvCancleTime.setText(mContext.getString(R.string.cancle_time)+" " + bean.getCanceltime());
            // Unlike the time and canceller lines, no space is inserted between the reason label
            // and its value.
            tvCancleReason.setText(mContext.getString(R.string.cancle_reason)+bean.getCancelreason());
            tvCancleMan.setText(mContext.getString(R.string.cancle_man) + " " + bean.getCancelbywhom());
        }
    }
}
