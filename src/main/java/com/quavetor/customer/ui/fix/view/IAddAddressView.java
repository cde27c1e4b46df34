package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseView;

/**
 * The address form of a repair order.
 */
public interface IAddAddressView extends BaseView {
    /**
     * The city is served: the address goes back to the order form.
     */
    void go2FixInfoUI();

    /**
     * The city is not served.
     */
    void showNoFixDialog();
}
