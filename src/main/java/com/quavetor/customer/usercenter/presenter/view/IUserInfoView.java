/*
 * Shows the UserInfoBean from UserCenterService.getUserInfo; onUpdateSuccess carries no data, so
 * it does not say which field changed.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IUserInfoView extends BaseView {
    void showUserInfo(@NotNull UserInfoBean userInfo);

    void onUpdateSuccess();
}
