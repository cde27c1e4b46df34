/*
 * Two argument-free callbacks: code sent, and password reset done.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IFixForgetPwdView extends BaseView {

    void showFixCodeSent();

    void showFixPwdReset();
}
