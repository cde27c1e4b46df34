/*
 * Shows alternative repair plans, one per row, with the plan name after the fix_method label, the
 * warranty description, a price and a struck-through official price. A null price or official
 * price is shown as the money sign followed by the unknow string. The ll_offical block is hidden
 * when the official price is null or "0".
 */
package com.quavetor.customer.ui.fix.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.PlanBean;

import java.util.List;

public class OtherFixMethodAdapter extends BaseQuickAdapter<PlanBean, BaseViewHolder> {

    public OtherFixMethodAdapter(@LayoutRes int layoutResId, @Nullable List<PlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanBean planBean) {

        holder.setText(R.id.tv_method, mContext.getString(R.string.fix_method) + " " + planBean.getPlanname());
        holder.setText(R.id.tv_guara, planBean.getWarrantydescription());

        String price;
        // For example, a planprice of 199 gives the money sign, a space and 199, while null gives
        // the money sign, a space and the unknow text.
        if (planBean.getPlanprice() == null) {
            price = mContext.getString(R.string.money_sign) + " " + mContext.getString(R.string.unknow);
        } else {
            price = mContext.getString(R.string.money_sign) + " " + planBean.getPlanprice();
        }
        holder.setText(R.id.tv_price, price);

        // Whether tv_offical_price is visible depends on planprice being null. ll_offical is set
        // separately below from officialprice.
        holder.getView(R.id.tv_offical_price).setVisibility(planBean.getPlanprice() == null ? View.GONE : View.VISIBLE);
        ((TextView) holder.getView(R.id.tv_offical_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        String officePrice;
        if (planBean.getOfficialprice() == null) {
            officePrice = mContext.getString(R.string.money_sign) + " " + mContext.getString(R.string.unknow);
        } else {
            officePrice = mContext.getString(R.string.money_sign) + " " + planBean.getOfficialprice();
        }
        // Below, officialprice is compared as text, so only null or exactly "0" hides ll_offical.
        // A value such as "0.00" still shows.
        holder.setText(R.id.tv_offical_price, officePrice);

        //原价是null或者是0不显示
        holder.setVisible(R.id.ll_offical, planBean.getOfficialprice() == null || "0".equals(planBean.getOfficialprice()) ? false : true);
    }
}
