/*
 * Holds the success callbacks for the three detail requests; the load states come from
 * BaseLoadView.
 */
package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.fix.bean.OrderDetailBean;

/**
 * A repair order's detail: the order, its rating and its mail-in tracking number.
 */
public interface IFixOrderDetailView extends BaseLoadView {
    void onOrderDetailSuccess(OrderDetailBean orderDetailBean);

    /**
     * The two counts arrive as plain ints, one for speed and one for attitude.
     */
    void onRateSuccess(int speedCount, int attitudeCount);

    void onExpressSuccess();
}
