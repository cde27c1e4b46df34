/*
 * Callbacks that hand the view an order detail or a text message, and signal with no data that a
 * refresh has completed.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IFixOrderDetailView extends BaseView {

    void showOrderDetail(@NotNull FixOrderDetailBean result);

    void showMessage(@NotNull String msg);

    void showRefreshComplete();

}
