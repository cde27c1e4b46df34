/*
 * Fits the generic MVP list screen to repair orders. It supplies the back label and title as
 * resolved strings, the icon for the empty state, and an adapter that renders item_fix_order rows.
 * initInject builds the user component so that FixOrderListActivity_MembersInjector can supply the
 * list presenter.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseMvpListActivity;
import com.quavetor.customer.base.adapter.BaseListAdapter;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.fix.adapter.FixOrderListAdapter;
import com.quavetor.customer.ui.fix.bean.FixOrderBean;
import com.quavetor.customer.ui.fix.presenter.FixOrderListPresenter;
import com.quavetor.customer.ui.fix.view.IFixOrderListView;

import java.util.ArrayList;

public class FixOrderListActivity extends BaseMvpListActivity<IFixOrderListView, FixOrderListPresenter, FixOrderBean>
        implements IFixOrderListView {
    @Override
    public String leftText() {
        return getString(R.string.me_order);
    }

    @Override
    public String titleText() {
        return getString(R.string.fix_order_list);
    }

    @Override
    public int getEmptyViewIcon() {
        return R.drawable.icon_fix_order;
    }

    /**
     * The adapter starts on a new empty list, so no rows show until items are added to it.
     */
    @Override
    public BaseListAdapter getAdapter() {
        return new FixOrderListAdapter(R.layout.item_fix_order, new ArrayList<FixOrderBean>());
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
