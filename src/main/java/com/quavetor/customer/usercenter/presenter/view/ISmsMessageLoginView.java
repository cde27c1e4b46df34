/*
 * Takes the UserLoginResultBean that AuthService.codeLogin and pwdLogin both emit, and lets the
 * caller toggle the code button and reset its countdown.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;

import org.jetbrains.annotations.NotNull;

public interface ISmsMessageLoginView extends BaseView {
    void showLoginResult(@NotNull UserLoginResultBean loginBean);

    void setCodeButtonEnabled(boolean enable);

    void resetCodeCountdown();
}
