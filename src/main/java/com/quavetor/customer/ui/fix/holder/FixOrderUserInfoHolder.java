/*
 * Renders customer details (name, phone, appointment time, address and remarks) from a
 * UserInfoBean into the user-info layout. initView inflates the layout and the companion binder
 * wires it to the fields. refreshView does nothing for a null bean, which leaves the previous text
 * in place.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.bean.UserInfoBean;

public class FixOrderUserInfoHolder extends BaseHolder<UserInfoBean> {

    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_mark)
    TextView tvMark;

    public FixOrderUserInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_user_info, null);
        return view;
    }

    @Override
    public void refreshView(UserInfoBean data) {
        if (data != null) {
            // The label and value are joined by one space. Java concatenation turns a null name
            // into the text "null".
            tvUsername.setText(mContext.getString(R.string.customername) + " " + data.getCustomername());
            tvPhone.setText(mContext.getString(R.string.customerphone) + " " + data.getCustomermobilenum());

            // A null appointment time shows the customer-confirm text after the label.
            tvTime.setText(data.getAppointmenttime() == null ? mContext.getString(R.string.bespeak_time) + " " + mContext.getString(R.string.customer_confirm)
                    : mContext.getString(R.string.bespeak_time) + " " + data.getAppointmenttime());
            tvTime.setText(data.getAppointmenttime() == null ? mContext.getString(R.string.bespeak_time) + " " + mContext.getString(R.string.customer_confirm)
                    : mContext.getString(R.string.bespeak_time) + " " + data.getAppointmenttime());
            // The address is set bare, with no label. A null address makes setText show nothing.
            tvAddress.setText(data.getFormattedaddress());

            // TextUtils.isEmpty is true for both null and "", so either case shows the "none"
            // text.
            if (TextUtils.isEmpty(data.getRemarks())) {
                tvMark.setText(mContext.getString(R.string.none));
            } else {
                tvMark.setText(data.getRemarks());
            }
        }
    }
}
