/*
 * View contract through which a presenter switches the express info screen's loading state.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IRecycleFillExpressInfoView extends BaseView {
    /**
     * 设置loading状态
     */
    void setExpressInfoLoading(boolean isLoading);
}
