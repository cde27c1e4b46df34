/*
 * Order-detail view: receives the detail bean or an error message string, and has an argument-free
 * call for when there is no detail to show.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IMyOrderNewDetailView extends BaseView {

    void showOrderDetail(@NotNull UserOrderDetailBean result);

    void showOrderDetailError(@NotNull String message);

    void onOrderDetailEmpty();
}
