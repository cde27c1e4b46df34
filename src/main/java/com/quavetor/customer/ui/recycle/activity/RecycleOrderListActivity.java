/*
 * Lists recycling orders through the shared list base class. It supplies the title strings, the
 * empty-state icon and an adapter that starts with an empty list. Tapping a row opens
 * RecycleOrderDetailActivity with that row's order id and order number as string extras. The
 * detail screen reads them back under the same keys.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseMvpListActivity;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.recycle.adapter.RecycleOrderListAdapter;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderListBean;
import com.quavetor.customer.ui.recycle.presenter.RecycleOrderListPresenter;
import com.quavetor.customer.ui.recycle.view.IRecycleOrderListView;

import java.util.ArrayList;

public class RecycleOrderListActivity extends BaseMvpListActivity<IRecycleOrderListView, RecycleOrderListPresenter, RecycleOrderListBean> implements IRecycleOrderListView {

    @Override
    public String leftText() {
        return getString(R.string.empty);
    }

    @Override
    public String titleText() {
        return getString(R.string.me_order);
    }

    @Override
    public int getEmptyViewIcon() {
        return R.drawable.icon_default_recycle_order;
    }

    @Override
    public BaseListAdapter getAdapter() {
        // Each call creates a fresh adapter over an empty list. The rows themselves are filled in
        // elsewhere.
        return new RecycleOrderListAdapter(R.layout.item_recycle_order_list, new ArrayList<RecycleOrderListBean>());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RecycleOrderDetailActivity.class);
        // position indexes the adapter's current data. Prefixing "" turns the value into a String
        // whatever its type, so an id of 42 becomes "42". The keys "orderno" and "ordersn" must
        // match those read in RecycleOrderDetailActivity.init.
        intent.putExtra("orderno", "" + ((RecycleOrderListBean) mAdapter.getData().get(position)).getOrderId());
        intent.putExtra("ordersn", "" + ((RecycleOrderListBean) mAdapter.getData().get(position)).getRecycleOrderNo());
        startActivity(intent);
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
