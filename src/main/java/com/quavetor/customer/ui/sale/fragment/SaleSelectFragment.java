/*
 * List screen for SaleRepaireSelectInfo items built on BaseMvpListFragment. It shares the
 * icon_fix_order empty icon with the order screen but shows the no_sale_project text. It binds
 * rows to item_repaire_select, and its SaleRepairePresenter is injected through
 * DaggerWarrantyComponent. Unlike SaleOrderFragment, it has no method to restart from the first
 * page.
 */
package com.quavetor.customer.ui.sale.fragment;

import com.quavetor.customer.R;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.base.fragment.BaseMvpListFragment;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerWarrantyComponent;
import com.quavetor.customer.ui.sale.adapter.SaleRepaireAdapter;
import com.quavetor.customer.ui.sale.bean.SaleRepaireSelectInfo;
import com.quavetor.customer.ui.sale.presenter.SaleRepairePresenter;
import com.quavetor.customer.ui.sale.view.ISaleRepaireView;

import java.util.ArrayList;

public class SaleSelectFragment extends BaseMvpListFragment<ISaleRepaireView, SaleRepairePresenter, SaleRepaireSelectInfo> implements ISaleRepaireView {


    @Override
    public int getEmptyViewIcon() {
        return R.drawable.icon_fix_order;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.no_sale_project);
    }


    @Override
    public BaseListAdapter getAdapter() {
        // Each call builds a new adapter that starts with an empty list.
        return new SaleRepaireAdapter(R.layout.item_repaire_select, new ArrayList<>());
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerWarrantyComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
