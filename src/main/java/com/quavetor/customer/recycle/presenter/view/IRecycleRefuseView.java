/*
 * View contract for setting the refuse screen's loading state from a presenter.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IRecycleRefuseView extends BaseView {
    /**
     * 设置loading状态
     */
    void setRefuseLoading(boolean isLoading);
}
