/*
 * One callback that passes the view the non-null UserLoginResultBean from an account-password
 * login.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;

import org.jetbrains.annotations.NotNull;

public interface IFixAcountPwdLoginView extends BaseView {

    void showPwdLoginResult(@NotNull UserLoginResultBean result);
}
