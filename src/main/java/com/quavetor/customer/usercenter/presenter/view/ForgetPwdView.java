/*
 * Two callbacks: verification code sent, and password reset succeeded.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface ForgetPwdView extends BaseView {
    void showCodeSent();

    void showPwdResetSuccess();
}
