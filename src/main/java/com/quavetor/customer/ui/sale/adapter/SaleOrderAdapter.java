/*
 * Binds after-sale application orders into list rows showing status text, application number,
 * apply time, type and model. Tapping the check detail view opens SaleApplyDetailActivity for that
 * row's application number. Trailing space under a row depends on the bean's isLast flag, which
 * the code that fills the list must set.
 */
package com.quavetor.customer.ui.sale.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity;
import com.quavetor.customer.ui.sale.bean.SaleOrderBean;

import java.util.List;

public class SaleOrderAdapter extends BaseListAdapter<SaleOrderBean> {


    public SaleOrderAdapter(@LayoutRes int layoutResId, @Nullable List<SaleOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaleOrderBean saleOrderBean) {
        helper.setText(R.id.tv_status, saleOrderBean.getApplicationStatus_text())
                .setText(R.id.tv_repaire_num, saleOrderBean.getApplicationNo())
                .setText(R.id.tv_apply_time, saleOrderBean.getApplytime())
                .setText(R.id.tv_fix_type, saleOrderBean.getApplicationType_text())
                .setText(R.id.tv_brand, saleOrderBean.getStrModel());

        // The listener set next replaces any earlier click listener on this view, because a View
        // holds only one; a tap then starts the detail screen.
        helper.addOnClickListener(R.id.tv_check_detail);
        helper.getView(R.id.tv_check_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SaleApplyDetailActivity.class);
                // The detail screen receives the application number under the key applicationno.
                intent.putExtra("applicationno",saleOrderBean.getApplicationNo());
                mContext.startActivity(intent);
            }
        });

        // Only a row whose bean reports isLast shows the bottom space; every other row hides it,
        // which also clears it on recycled rows.
        helper.getView(R.id.buttom_space).setVisibility(saleOrderBean.isLast() ? View.VISIBLE : View.GONE);


    }
}
