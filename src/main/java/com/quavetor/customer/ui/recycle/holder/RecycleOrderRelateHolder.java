/*
 * Lists the orders related to a recycle order in a RecyclerView that does not scroll vertically.
 * initView inflates the layout whose recyclerView is bound into mRecyclerView. Each refreshView
 * builds a new adapter over the given list and installs it.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.recycle.adapter.RecycleOrderRelateAdapter;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;
import com.quavetor.customer.view.FullyLinearLayoutManager;

import java.util.List;

public class RecycleOrderRelateHolder extends BaseHolder<List<RecycleOrderDetailBean.RelatedOrdersBean>> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    RecycleOrderRelateAdapter mAdapter;
    public RecycleOrderRelateHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_recycle_order_relate,null);
    }

    @Override
    public void refreshView(List<RecycleOrderDetailBean.RelatedOrdersBean> data) {
        mAdapter = new RecycleOrderRelateAdapter(R.layout.item_recycle_other_relate,data);

        // Vertical scrolling is switched off for this list. A fresh FullyLinearLayoutManager is
        // set on every refresh and replaces the previous one, just as the adapter above is
        // replaced.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }
}
