/*
 * After-sale detail view: receives the detail bean or an error message, and an EmtyBean through
 * showAfterSaleSuccess when a request succeeds. All arguments are @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IOrderAfterSaleDetailView extends BaseView {

    void showAfterSaleDetail(@NotNull UserOrderAfterSaleDetailBean result);

    void showAfterSaleDetailError(@NotNull String message);

    void showAfterSaleSuccess(@NotNull EmtyBean result);
}
