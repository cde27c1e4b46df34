/*
 * List screen for SaleOrderBean items built on BaseMvpListFragment. It supplies the empty-state
 * icon and text, an adapter bound to the item_sale_order layout, and presenter injection through
 * DaggerWarrantyComponent. refreshData resets paging to the first page and asks the presenter to
 * load that page again.
 */
package com.quavetor.customer.ui.sale.fragment;

import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.base.fragment.BaseMvpListFragment;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerWarrantyComponent;
import com.quavetor.customer.ui.sale.adapter.SaleOrderAdapter;
import com.quavetor.customer.ui.sale.bean.SaleOrderBean;
import com.quavetor.customer.ui.sale.presenter.SaleOrderPresenter;
import com.quavetor.customer.ui.sale.view.ISaleOrderView;

import java.util.ArrayList;

public class SaleOrderFragment extends BaseMvpListFragment<ISaleOrderView, SaleOrderPresenter, SaleOrderBean> implements ISaleOrderView {

    @Override
    public int getEmptyViewIcon() {
        return R.drawable.icon_fix_order;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.no_sale_order);
    }


    @Override
    public BaseListAdapter getAdapter() {
        // Each call builds a new adapter that starts with an empty list.
        return new SaleOrderAdapter(R.layout.item_sale_order, new ArrayList<>());
    }


    @Override
    public void initInject(AppComponent appComponent) {
        // refreshData dereferences mPresenter, so it relies on this injection having run first.
        DaggerWarrantyComponent.builder().appComponent(appComponent).build().inject(this);
    }

    public void refreshData() {
        // page and both flags are reset before the fetch, so the presenter receives page 0 marked
        // as both the first load and a refresh.
        page = 0;
        mIsFirst = true;
        mIsRefresh = true;
        mPresenter.getData(page, length, mIsFirst, mIsRefresh);
    }
}
