/*
 * Holds the callbacks that the order-form presenter makes to its screen after each request
 * succeeds.
 */
package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseView;
import com.quavetor.customer.ui.fix.bean.FixInfoBean;

import java.util.List;

/**
 * The repair order form: plans and price, the SMS code and the placed order.
 */
public interface IFixInfoView extends BaseView {
    /**
     * Receives the full list of loaded plans at once.
     */
    void onFixInfoSuccess(List<FixInfoBean> fixInfoBeanList);

    /**
     * A code was asked for: the countdown starts.
     */
    void startGetCode();

    /**
     * The order was placed; result is the answer's data.
     */
    void onConfirmSuccess(String result);
}
