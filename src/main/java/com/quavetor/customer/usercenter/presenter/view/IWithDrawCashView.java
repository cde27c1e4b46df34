package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

/**
 * Callbacks for the withdrawal screen.
 */
public interface IWithDrawCashView extends BaseView {
    void startCodeCountdown();

    /**
     * Shows the success dialog once the withdrawal request has answered.
     */
    void showWithdrawSuccess(boolean withdrawn);

    /**
     * Lets the presenter stop a second submit while a withdrawal runs.
     */
    void setSubmitEnabled(boolean enabled);
}
