/*
 * Lists the warranty projects a user has picked, one SaleProjectBean per row, showing the sub item
 * title, the plan title, the expiry time and any remarks. Removal is not done here: a tap on the
 * delete icon passes the item and its current position to the listener given at construction,
 * which decides what to do with the list.
 */
package com.quavetor.customer.ui.sale.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.sale.bean.SaleProjectBean;

import java.util.List;

public class SaleProjectAdapter extends BaseQuickAdapter<SaleProjectBean, BaseViewHolder> {
    /**
     * Called with no null check, so a delete tap needs a non-null listener.
     */
    OnSaleProjectDeleteListener mDeleteListener;

    public SaleProjectAdapter(@LayoutRes int layoutResId, @Nullable List<SaleProjectBean> data, OnSaleProjectDeleteListener deleteListener) {
        super(layoutResId, data);
        mDeleteListener = deleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaleProjectBean item) {
        helper.setText(R.id.tv_title,item.getSaleSubBean().getTitle())
                .setText(R.id.tv_problem,item.getTitle())
                .setText(R.id.tv_time,item.getSaleSubBean().getExpiryTime());

        // The remarks row is hidden when remarks are empty; text is written only when there is
        // something to show.
        helper.getView(R.id.ll_mark).setVisibility(TextUtils.isEmpty(item.getSaleSubBean().getOptionRemarks()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getSaleSubBean().getOptionRemarks())) {
            helper.setText(R.id.tv_mark, item.getSaleSubBean().getOptionRemarks());
        }

        helper.addOnClickListener(R.id.iv_delete);
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at tap time with indexOf, so earlier deletions are
                // taken into account; it is -1 if the item is no longer in the data.
                mDeleteListener.delete(getData().indexOf(item), item);
            }
        });
    }

    /**
     * Implemented by the screen that owns the list; pos is the index at tap time.
     */
    public interface OnSaleProjectDeleteListener {
        void delete(int pos, SaleProjectBean item);
    }
}
