/*
 * Binds each BrandBean to a list row, putting the brand name in tv_phone and styling it by the
 * bean's click flag. A set flag gives white text on the check background, and a cleared flag gives
 * gray text on the info background.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.BrandBean;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandBean,BaseViewHolder> {

    public BrandAdapter(@LayoutRes int layoutResId, @Nullable List<BrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandBean brandBean) {
        holder.setText(R.id.tv_phone,brandBean.getBrandname());

        // Both branches set the text colour and the background, so a recycled row that showed a
        // selected brand is reset when it is bound to an unselected one.
        if (brandBean.isClick()){
            ((TextView)holder.getView(R.id.tv_phone)).setTextColor(Color.WHITE);
            holder.getView(R.id.tv_phone).setBackgroundResource(R.drawable.shape_trouble_check);
        }else{
            ((TextView)holder.getView(R.id.tv_phone)).setTextColor(Color.GRAY);
            holder.getView(R.id.tv_phone).setBackgroundResource(R.drawable.shape_trouble_info);
        }
    }
}
