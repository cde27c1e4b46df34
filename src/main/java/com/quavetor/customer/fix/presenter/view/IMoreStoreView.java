/*
 * Callbacks that hand the view a list of store beans, or signal an empty store state with no data.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.MoreStoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IMoreStoreView extends BaseView {

    void showStores(@NotNull List<MoreStoreBean> beans);

    void showStoreEmpty();
}
