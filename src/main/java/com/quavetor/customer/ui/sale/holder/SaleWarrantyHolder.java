/*
 * Fills a warranty block with the problem description, a list of repair items that does not scroll
 * on its own, and a grid of photo thumbnails. Each refreshView call builds a new item adapter.
 * When images exist, it loads their URLs into the grid and sends any thumbnail tap to the detail
 * activity's photo preview. getPhotoLayout hands the grid to callers.
 */
package com.quavetor.customer.ui.sale.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity;
import com.quavetor.customer.ui.sale.adapter.SaleProjectDesAdapter;
import com.quavetor.customer.fix.data.bean.SaleWarrantyImgInfoBean;
import com.quavetor.customer.fix.data.bean.SaleWarrantyInfoBean;
import com.quavetor.customer.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SaleWarrantyHolder extends BaseHolder<SaleWarrantyInfoBean> {
    @Bind(R.id.tv_problem_desc)
    TextView tvProblemDesc;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.photoLayout)
    BGANinePhotoLayout mPhotoLayout;

    /**
     * Replaced on every refresh rather than updated in place.
     */
    SaleProjectDesAdapter mDesAdapter;


    public SaleWarrantyHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_problem_desc, null);
        return view;
    }


    @Override
    public void refreshView(SaleWarrantyInfoBean data) {
        // A null or empty description leaves whatever text the view already shows, from the layout
        // or an earlier refresh.
        if (!TextUtils.isEmpty(data.getApplicationDescription())) {
            tvProblemDesc.setText(data.getApplicationDescription());
        }


        mDesAdapter = new SaleProjectDesAdapter(R.layout.item_fix_project, data.getItemList());
        // Returning false stops the list scrolling vertically by itself, so its items move only
        // with whatever contains it.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mDesAdapter);
        // A null or empty image list skips the grid entirely, so an earlier refresh's photos and
        // delegate stay in place.
        if (data.getImgList() != null && data.getImgList().size() > 0) {
            ArrayList<String> images = new ArrayList<>();
            for (SaleWarrantyImgInfoBean imgListBean : data.getImgList()) {
                images.add(imgListBean.getUrl());
            }

            // A tap casts mContext to SaleApplyDetailActivity, so this holder must be created with
            // that activity. The tapped position is ignored and 1 is always passed.
            mPhotoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                    ((SaleApplyDetailActivity) mContext).photoPreviewWrapper(1);
                }
            });
            mPhotoLayout.setData(images);
        }

    }

    public BGANinePhotoLayout getPhotoLayout() {
        return mPhotoLayout;
    }
}
