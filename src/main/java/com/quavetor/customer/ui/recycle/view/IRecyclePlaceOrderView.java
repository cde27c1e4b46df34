/*
 * Callbacks for placing a recycle order; on success the view receives the new order's id.
 */
package com.quavetor.customer.ui.recycle.view;

import com.quavetor.customer.base.view.BaseLoadView;

public interface IRecyclePlaceOrderView extends BaseLoadView {

    void OnStartGetCode();

    void onPlaceRecycleOrderSuccess(String id);

    void onNoRecycleUnderLowPriceTip();
}
