/*
 * Inflates a layout holding a nine-photo grid, then on each refresh loads the given strings into
 * that grid and sends taps back to the hosting activity. initView must run before refreshView,
 * because refreshView uses the grid field that initView looks up. getPhotoLayout exposes that same
 * grid.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the pictures of the repair agreement of an after-sale application; a tap previews
 * them (type 2).
 */
public class SaleFixAgreeHolder extends BaseHolder<ArrayList<String>> {

    BGANinePhotoLayout mPhotoLayout;

    public SaleFixAgreeHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_sale_fix_agree, null);
        mPhotoLayout = (BGANinePhotoLayout) view.findViewById(R.id.photoLayout);
        return view;
    }

    @Override
    public void refreshView(ArrayList<String> data) {
        // Each refresh replaces the old delegate with a new one. The tapped position and model are
        // ignored, and the cast throws ClassCastException if mContext is not a
        // SaleApplyDetailActivity.
        mPhotoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                ((SaleApplyDetailActivity) mContext).photoPreviewWrapper(2);
            }
        });
        mPhotoLayout.setData(data);
    }

    public BGANinePhotoLayout getPhotoLayout() {
        return mPhotoLayout;
    }
}
