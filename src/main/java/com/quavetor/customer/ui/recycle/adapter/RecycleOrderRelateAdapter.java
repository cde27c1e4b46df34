/*
 * Lists orders related to a recycle order, showing each one's number and model name. Tapping the
 * detail icon opens RecycleOrderDetailActivity for that order, passing its id as "orderno" and its
 * number as "ordersn".
 */
package com.quavetor.customer.ui.recycle.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;

import java.util.List;

public class RecycleOrderRelateAdapter extends BaseQuickAdapter<RecycleOrderDetailBean.RelatedOrdersBean, BaseViewHolder> {
    public RecycleOrderRelateAdapter(@LayoutRes int layoutResId,
                                     @Nullable List<RecycleOrderDetailBean.RelatedOrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RecycleOrderDetailBean.RelatedOrdersBean item) {
        // The bottom spacer shows only when the item's position, found with indexOf in mData,
        // equals size minus one. With three orders, only the one at index 2 gets it.
        helper.setVisible(R.id.buttom_space,mData.indexOf(item) == mData.size()-1);
        helper.setText(R.id.tv_order_num, item.getOrderNo())
                .setText(R.id.tv_model, item.getModelName());
        helper.addOnClickListener(R.id.iv_check_detail);
        helper.getView(R.id.iv_check_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,RecycleOrderDetailActivity.class);
                // String concatenation turns the id into a String, so the receiving screen reads
                // "orderno" as a String extra.
                intent.putExtra("orderno",item.getOrderId()+"");
                intent.putExtra("ordersn",item.getOrderNo());
                mContext.startActivity(intent);
            }
        });
    }
}
