/*
 * Callbacks for rating a recycle order: the loaded rating detail, then confirmation that the
 * rating was submitted.
 */
package com.quavetor.customer.ui.recycle.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderRateBean;

public interface IRecycleRateOrderView extends BaseLoadView {
    void onGetRecycleRateDetailSuccess(RecycleOrderRateBean bean);

    void onRateRecycleOrderSuccess();
}
