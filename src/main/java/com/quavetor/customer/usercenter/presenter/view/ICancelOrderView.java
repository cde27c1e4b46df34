/*
 * Two cancel-order callbacks: showCancelSuccess with an EmtyBean, and showCancelResult with
 * general order data. Both arguments are marked @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean;
import com.quavetor.customer.base.presenter.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface ICancelOrderView extends BaseView {

    void showCancelSuccess(@NotNull EmtyBean result);

    void showCancelResult(@NotNull OrderGeneralDataBean result);
}
