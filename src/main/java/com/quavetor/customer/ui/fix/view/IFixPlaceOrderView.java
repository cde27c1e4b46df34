/*
 * Holds the success callbacks of the quick order form; the load states come from BaseLoadView.
 */
package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseLoadView;

/**
 * The quick door-repair order form.
 */
public interface IFixPlaceOrderView extends BaseLoadView {
    void isSendRepair(int type);

    void startGetCode();

    void onConfirmSuccess(String result);
}
