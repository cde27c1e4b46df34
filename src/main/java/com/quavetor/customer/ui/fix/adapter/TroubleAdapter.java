/*
 * Binds each TroubleBean's malfunction name into tv_phone and styles it by the bean's click flag.
 * A clicked bean shows white text on the check background, and an unclicked one shows gray text on
 * the info background.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.TroubleBean;

import java.util.List;

public class TroubleAdapter extends BaseQuickAdapter<TroubleBean,BaseViewHolder> {

    public TroubleAdapter(@LayoutRes int layoutResId, @Nullable List<TroubleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TroubleBean troubleBean) {
        holder.setText(R.id.tv_phone,troubleBean.getMalfunctionname());
        // The background set here is replaced two lines below by one chosen from the click flag,
        // so the flag alone decides the final look.
        holder.getView(R.id.tv_phone).setBackgroundResource(R.drawable.shape_trouble_info);


        // Text colour and background are both set from the flag on every bind, so a recycled row
        // drops any earlier selection style.
        holder.setTextColor(R.id.tv_phone,troubleBean.isClick()? Color.WHITE:Color.GRAY);
        holder.setBackgroundRes(R.id.tv_phone,troubleBean.isClick()?R.drawable.shape_trouble_check:R.drawable.shape_trouble_info);
    }


}
