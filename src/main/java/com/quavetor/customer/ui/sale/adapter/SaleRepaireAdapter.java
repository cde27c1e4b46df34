/*
 * Binds repair orders that can be chosen for after-sale service, showing order number, pay time,
 * model, fault name and order type per row. A status label reflects whether the order is still
 * valid, and tapping check detail opens SaleSelectActivity with the order number and that validity
 * flag. Trailing space under a row is driven by the bean's isLast flag.
 */
package com.quavetor.customer.ui.sale.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.ui.sale.activity.SaleSelectActivity;
import com.quavetor.customer.ui.sale.bean.SaleRepaireSelectInfo;

import java.util.List;

public class SaleRepaireAdapter extends BaseListAdapter<SaleRepaireSelectInfo> {
    public SaleRepaireAdapter(@LayoutRes int layoutResId, @Nullable List<SaleRepaireSelectInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaleRepaireSelectInfo repaireSelectInfo) {
        helper.setText(R.id.tv_repaire_num, repaireSelectInfo.getOrderno())
                .setText(R.id.tv_apply_time, repaireSelectInfo.getPayTime())
                .setText(R.id.tv_brand, repaireSelectInfo.getStrModel())
                .setText(R.id.tv_trouble, repaireSelectInfo.getMalfunctionName())
                .setText(R.id.tv_fix_type, repaireSelectInfo.getOrderType());
        // Status color and text both come from isIsValidate: a valid order shows enable in blue,
        // any other shows due in address_text color.
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setTextColor(repaireSelectInfo.isIsValidate() ? mContext.getResources().getColor(R.color.blue) : mContext.getResources().getColor(R.color.address_text));
        helper.setText(R.id.tv_status, repaireSelectInfo.isIsValidate() ? mContext.getString(R.string.enable) : mContext.getString(R.string.due ));

        helper.addOnClickListener(R.id.tv_check_detail);
        // Replaces any earlier click listener on the view, so the tap always opens the selection
        // screen for this row's order.
        helper.getView(R.id.tv_check_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SaleSelectActivity.class);
                intent.putExtra("orderno", repaireSelectInfo.getOrderno());
                // The validity flag travels with the order number under the key isValidate, so the
                // next screen gets it without another lookup.
                intent.putExtra("isValidate", repaireSelectInfo.isIsValidate());
                mContext.startActivity(intent);
            }
        });
        // Bottom space shows only for the bean flagged as last; the others hide it so recycled
        // rows do not keep it.
        helper.getView(R.id.buttom_space).setVisibility(repaireSelectInfo.isLast() ? View.VISIBLE : View.GONE);
    }
}
