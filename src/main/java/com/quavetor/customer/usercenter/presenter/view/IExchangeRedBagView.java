/*
 * One callback that gives the view the non-null ExchangeRedBagBean result of a red bag exchange.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.ExchangeRedBagBean;

import org.jetbrains.annotations.NotNull;

public interface IExchangeRedBagView extends BaseView {

    void showExchangeResult(@NotNull ExchangeRedBagBean result);
}
