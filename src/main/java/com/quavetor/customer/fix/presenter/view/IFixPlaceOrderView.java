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
     * Called once a verification code has been sent, so the code button counts down.
     */
    void startCodeCountdown();

    void setPlaceOrderEnabled(boolean enabled);
}
