/*
 * Single callback that hands the view the result of an account-and-password login, marked
 * @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;

import org.jetbrains.annotations.NotNull;

public interface IAccountPwdLoginView extends BaseView {

    void showLoginResult(@NotNull UserLoginResultBean result);
}
