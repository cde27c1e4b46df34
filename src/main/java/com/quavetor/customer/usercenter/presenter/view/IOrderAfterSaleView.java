/*
 * After-sale view: gets the OrderAfterSaleBean, a failure message string, and an EmtyBean through
 * showAfterSaleSubmitted. All three arguments are @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean;

import org.jetbrains.annotations.NotNull;

public interface IOrderAfterSaleView extends BaseView {

    void showAfterSale(@NotNull OrderAfterSaleBean result);

    void showAfterSaleFailure(@NotNull String message);

    void showAfterSaleSubmitted(@NotNull EmtyBean result);
}
