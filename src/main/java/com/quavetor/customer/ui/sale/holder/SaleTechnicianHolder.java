/*
 * Shows a TechnicianInfoBean's portrait, labeled name, labeled number and star rating; clicking
 * the contact view runs onNeedHelp, which takes the number from SpUtil storage, not from the bean.
 */
package com.quavetor.customer.ui.sale.holder;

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

public class SaleTechnicianHolder extends BaseHolder<TechnicianInfoBean> {

    @Bind(R.id.iv_work)
    CircleImageView ivWork;
    @Bind(R.id.tv_work_name)
    TextView tvWorkName;
    @Bind(R.id.tv_work_phone)
    TextView tvWorkPhone;
    @Bind(R.id.rb_work)
    RatingBar rbWork;

    public SaleTechnicianHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_sale_work, null);
        return view;
    }

    @Override
    public void refreshView(TechnicianInfoBean data) {
        if (data != null) {
            // Glide loads the portrait URL asynchronously into the circular view.
            Glide.with(mContext).load(data.getPortraitUrl()).into(ivWork);
            tvWorkName.setText(mContext.getString(R.string.customername) + " " + data.getTechnicianName());
            tvWorkPhone.setText(mContext.getString(R.string.work_num) + " " + data.getTechnicianno());
            // The rating arrives as a string: "4.5" gives 4.5 stars; null or non-numeric text
            // throws, after the other views are already set.
            rbWork.setStar(Float.parseFloat(data.getAvgRate()));
        }

    }

    @OnClick(R.id.tv_contact)
    public void onNeedHelp() {
        // Reads the value stored under key contact, defaulting to an empty string; the cast
        // assumes a String was stored.
        String contactPhone = (String) SpUtil.get(mContext, "contact", "");
        Utils.contact(mContext, contactPhone);
    }
}
