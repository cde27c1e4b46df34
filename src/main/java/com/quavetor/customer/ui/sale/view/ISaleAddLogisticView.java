/*
 * Callback the view implements to learn that adding logistics succeeded.
 */
package com.quavetor.customer.ui.sale.view;

import com.quavetor.customer.base.view.BaseView;

public interface ISaleAddLogisticView extends BaseView {
    void addLogiticalSuccess();
}
