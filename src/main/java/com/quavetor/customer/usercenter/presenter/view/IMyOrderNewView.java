/*
 * Order-list view: gets the list bean or an error message string, and has onOrderListEmpty for
 * when the list has nothing to show.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserOrderListBean;

import org.jetbrains.annotations.NotNull;

public interface IMyOrderNewView extends BaseView {

    void showOrderList(@NotNull UserOrderListBean result);

    void showOrderListError(@NotNull String message);

    void onOrderListEmpty();
}
