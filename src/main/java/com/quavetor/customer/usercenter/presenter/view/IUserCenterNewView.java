/*
 * Has the same callbacks as IUserCenterView, except that showUserCenterInfo takes
 * UserCenterInfoBeanV2 instead of UserCenterInfoBean. UserCenterInfoBeanV2 is the type
 * UserCenterService.getUserCenterInfo_V2 emits.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2;
import com.quavetor.customer.base.presenter.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface IUserCenterNewView extends BaseView {
    void showUserCenterInfo(@NotNull UserCenterInfoBeanV2 bean);

    void showDuiBaMallUrl(boolean isLogin, @NotNull DuiBaUrlBean urlBean);
}
