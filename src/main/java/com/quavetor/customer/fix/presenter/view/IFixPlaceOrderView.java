package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOpenCityBean;
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean;

import org.jetbrains.annotations.NotNull;

/**
 * View for placing an order. setPlaceOrderEnabled lets the presenter block repeat submissions
 * while a request runs.
 */
public interface IFixPlaceOrderView extends BaseView {

    void showOpenCity(@NotNull FixOpenCityBean result);

    void showPlaceOrderResult(@NotNull FixPlaceOrderResultBean result);

    /**
     * Called after placing an order, without result data.
     */
    void showPlaceOrderDone();

    void setPlaceOrderEnabled(boolean enabled);
}
