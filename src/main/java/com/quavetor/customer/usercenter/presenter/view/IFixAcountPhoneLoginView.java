/*
 * Phone-login view with four callbacks: the login result, a WeChat bind code bean, a loading flag,
 * and an argument-free signal that the login flow finished.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.BindWeChatCodeBean;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;

import org.jetbrains.annotations.NotNull;

public interface IFixAcountPhoneLoginView extends BaseView {

    void showPhoneLoginResult(@NotNull UserLoginResultBean result);

    void showWeChatBindCode(@NotNull BindWeChatCodeBean result);

    void setPhoneLoginLoading(boolean isLoading);

    void onPhoneLoginFinished();
}
