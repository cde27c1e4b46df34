package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

/**
 * Callbacks for the withdrawal screen.
 */
public interface IWithDrawCashView extends BaseView {
    void showWithdrawSuccess();

    /**
     * Toggled around the request so the view can show progress.
     */
    void setWithdrawLoading(boolean loading);

    /**
     * Lets the presenter stop a second submit while a withdrawal runs.
     */
    void setSubmitEnabled(boolean enabled);
}
