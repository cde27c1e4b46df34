/*
 * Shows the used coupons already held by the host MyFavorActivity, reading them once when init
 * runs. A non-empty list gets a layout manager and an adapter and takes the place of the
 * empty-state layout. Otherwise the list is hidden and the empty state is shown with the no-used
 * tip.
 */
package com.quavetor.customer.ui.me.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.LazyFragment;
import com.quavetor.customer.ui.fix.bean.CouponInfo;
import com.quavetor.customer.ui.me.activity.MyFavorActivity;
import com.quavetor.customer.ui.me.adapter.FavorDueAdapter;

import java.util.List;

/**
 * 奖券不可用界面
 */

public class FavorUnableFragment extends LazyFragment {
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.ly_default)
    RelativeLayout lyDefault;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    FavorDueAdapter mDueAdapter;
    List<CouponInfo> mDatas;

    @Override
    public int getLayoutId() {
        // Reuses the overdue fragment's layout, so the same tip, empty-state and list ids are
        // bound.
        return R.layout.fragment_favor_over_due;
    }

    @Override
    public void init() {
        tvTip.setText(getString(R.string.no_used_favor));
        // The host must be MyFavorActivity with mUsedBean already set, otherwise the cast or the
        // getList call throws.
        mDatas = ((MyFavorActivity) getActivity()).mUsedBean.getList();
        if(mDatas!=null&&mDatas.size()>0){
            mRecyclerView.setVisibility(View.VISIBLE);
            lyDefault.setVisibility(View.GONE);
            // Passes 1 where the overdue list passes 2; the adapter class and row layout are
            // otherwise shared.
            mDueAdapter = new FavorDueAdapter(R.layout.item_favor_over_due, mDatas,1);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mDueAdapter);
        }else{
            mRecyclerView.setVisibility(View.GONE);
            lyDefault.setVisibility(View.VISIBLE);
        }
    }
}
