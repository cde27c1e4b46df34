/*
 * Takes the UserCenterInfoBean from UserCenterService.getUserCenterInfo, and a DuiBaUrlBean paired
 * with a login flag so the view can tell both login states apart.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.base.presenter.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface IUserCenterView extends BaseView {
    void showUserCenterInfo(@NotNull UserCenterInfoBean bean);

    void showDuiBaMallUrl(boolean isLogin, @NotNull DuiBaUrlBean urlBean);
}
