/*
 * Modify-order view with three callbacks: an EmtyBean for success, general order data as the
 * result, and the UserOrderModifyBean for the order being modified. All arguments are @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean;

import org.jetbrains.annotations.NotNull;

public interface IModifyOrderView extends BaseView {

    void showModifySuccess(@NotNull EmtyBean result);

    void showModifyResult(@NotNull OrderGeneralDataBean result);

    void showModifyOrder(@NotNull UserOrderModifyBean result);
}
