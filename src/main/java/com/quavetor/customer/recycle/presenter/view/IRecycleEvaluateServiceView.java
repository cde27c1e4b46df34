/*
 * View contract through which a presenter switches the evaluation screen's loading state.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IRecycleEvaluateServiceView extends BaseView {
    /**
     * 设置loading状态
     */
    void setEvaluateLoading(boolean isLoading);
}
