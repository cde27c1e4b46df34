/*
 * Shows shipping details for a sent-in repair: the outbound tracking number, the return tracking
 * number and the return status, taken from a SendRepairInfo. initView inflates the layout and
 * refreshView fills it. A null bean leaves the views unchanged.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.bean.SendRepairInfo;

public class FixSendRepairHolder extends BaseHolder<SendRepairInfo> {

    @Bind(R.id.tv_logital_num)
    TextView tvLogitalNum;
    @Bind(R.id.tv_logital_back_num)
    TextView tvLogitalBackNum;
    @Bind(R.id.tv_back_status)
    TextView tvBackStatus;

    public FixSendRepairHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_send_info, null);

        return view;
    }

    @Override
    public void refreshView(SendRepairInfo data) {
        if (data != null) {
            // A null tracking number shows the label followed by the "noting" text. An empty
            // string is not null, so it shows the label and a lone space.
            tvLogitalNum.setText(data.getTrackingnum() == null ?
                    mContext.getString(R.string.logtial_num) + " " + mContext.getString(R.string.noting)
                    : mContext.getString(R.string.logtial_num) + " " + data.getTrackingnum());
            // The return number follows the same rule: null gives the "noting" text after the
            // label.
            tvLogitalBackNum.setText(data.getTrackingnumback() == null ?
                    mContext.getString(R.string.logtial_back_num) + " " + mContext.getString(R.string.noting)
                    : mContext.getString(R.string.logtial_back_num) + " " + data.getTrackingnumback());
            // The status has no null fallback, so concatenation would display the label followed
            // by "null".
            tvBackStatus.setText(mContext.getString(R.string.back_status) + " " + data.getSendrepairstatus_text());
        }
    }
}
