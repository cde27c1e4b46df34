package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseView;

/**
 * Paying a repair order.
 */
public interface IFixOrderPayView extends BaseView {
    /**
     * The WeChat pay request, as the server's JSON.
     */
    void onWxPaySuccess(String content);

    /**
     * The Alipay order string.
     */
    void onApliyPaySuccess(String orderInfo);
}
