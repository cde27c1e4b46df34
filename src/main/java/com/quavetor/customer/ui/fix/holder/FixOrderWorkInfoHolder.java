/*
 * Shows the assigned technician's name, staff number, average rating and portrait from a
 * TechnicianInfoBean. It also opens the stored contact when the contact view is tapped. A null
 * bean leaves every view unchanged.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.bean.TechnicianInfoBean;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FixOrderWorkInfoHolder extends BaseHolder<TechnicianInfoBean> {

    @Bind(R.id.iv_work)
    CircleImageView ivWork;
    @Bind(R.id.tv_work_name)
    TextView tvWorkName;
    @Bind(R.id.tv_work_phone)
    TextView tvWorkPhone;
    @Bind(R.id.rb_work)
    RatingBar rbWork;

    public FixOrderWorkInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_work_info, null);
        return view;
    }

    @Override
    public void refreshView(TechnicianInfoBean data) {
        if (data != null) {
            tvWorkName.setText(mContext.getString(R.string.customername) + " " + data.getTechnicianname());
            tvWorkPhone.setText(mContext.getString(R.string.work_num) + " " + data.getTechnicianno());
            // The average rate arrives as a string, so "4.5" becomes 4.5 stars. Float.parseFloat
            // throws on null or non-numeric text, so the bean must carry a parsable number.
            rbWork.setStar(Float.parseFloat(data.getAvgRate()));
            // Glide fetches the portrait asynchronously and sets it on the view when it arrives.
            // with(mContext) ties the request to that context.
            Glide.with(mContext)
                    .load(data.getPortraiturl())
                    .into(ivWork);
        }
    }

    @OnClick(R.id.tv_contact)
    public void onNeedHelp() {
        // Uses the same stored "contact" lookup as the order-info help action. The cast assumes
        // the value was saved as a String.
        Utils.contact(mContext, (String) SpUtil.get(mContext,"contact",""));
    }
}
