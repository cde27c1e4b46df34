/*
 * Renders fix orders as list rows through BaseListAdapter, showing the time, order number, device,
 * problem and status. The device and problem lines fall back to the customer_confirm string when
 * their source fields are empty. The detail button on each row opens FixOrderDetailActivity and
 * passes the order number under the key ordersn.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.ui.fix.activity.FixOrderDetailActivity;
import com.quavetor.customer.ui.fix.bean.FixOrderBean;

import java.util.List;

public class FixOrderListAdapter extends BaseListAdapter<FixOrderBean> {
    public FixOrderListAdapter(@LayoutRes int layoutResId, @Nullable List<FixOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FixOrderBean fixOrderBean) {
        holder.setText(R.id.tv_time,fixOrderBean.getPlacetime());
        holder.setText(R.id.tv_order_sn,fixOrderBean.getOrderno());

        //如果是空说明没确认
        if (TextUtils.isEmpty(fixOrderBean.getBrandname())&&
                TextUtils.isEmpty(fixOrderBean.getModelname())&&
                TextUtils.isEmpty(fixOrderBean.getColorname())){
            holder.setText(R.id.tv_brand," "+mContext.getString(R.string.customer_confirm));
        }else{
            // The placeholder is used only when brand, model and colour are all empty. If any one
            // is filled, all three are joined with spaces, so an empty part still keeps its slot.
            holder.setText(R.id.tv_brand," "+fixOrderBean.getBrandname()+" "+fixOrderBean.getModelname()+" "+fixOrderBean.getColorname());
        }
        if (TextUtils.isEmpty(fixOrderBean.getProblemname())&&TextUtils.isEmpty(fixOrderBean.getMalfunctionname())){
            holder.setText(R.id.tv_problem," "+mContext.getString(R.string.customer_confirm));
        }else{
            // For example, problem Screen with malfunction Cracked gives " Screen (Cracked)". Both
            // branches keep the leading space, so the text starts the same way either way.
            holder.setText(R.id.tv_problem," "+fixOrderBean.getProblemname()+" ("+fixOrderBean.getMalfunctionname()+")");
        }

        holder.setText(R.id.tv_status,fixOrderBean.getStatus_text());
        holder.addOnClickListener(R.id.tv_check_detail);

        // The click handler captures the final fixOrderBean, so each row opens the detail screen
        // for its own order number and not for whichever row was bound last.
        holder.getView(R.id.tv_check_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FixOrderDetailActivity.class);
                intent.putExtra("ordersn",fixOrderBean.getOrderno());
                mContext.startActivity(intent);
            }
        });

        // buttom_space is shown only for the bean flagged as last and is hidden on every other
        // row, so a recycled row does not keep the extra space.
        holder.getView(R.id.buttom_space).setVisibility(fixOrderBean.isLast()?View.VISIBLE:View.GONE);
    }
}
