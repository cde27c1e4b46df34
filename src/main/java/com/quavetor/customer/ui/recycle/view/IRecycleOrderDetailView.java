/*
 * Callbacks for a recycle order detail screen: the loaded detail bean, and confirmation that an
 * express entry was added.
 */
package com.quavetor.customer.ui.recycle.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;

public interface IRecycleOrderDetailView extends BaseLoadView {
    void onGetRecycleOrderDetailSuccess(RecycleOrderDetailBean bean);

    void onAddExpressSuccess();
}
