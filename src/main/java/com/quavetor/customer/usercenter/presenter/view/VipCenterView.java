/*
 * Shows memberIndex's VipCenterBean, getTaskUrl's VipTaskUrlBean and a DuiBaUrlBean. Because
 * @NotNull forbids passing null to showVipCenter, emptying the screen goes through the separate
 * clearVipCenter callback.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.vip.VipCenterBean;
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean;

import org.jetbrains.annotations.NotNull;

public interface VipCenterView extends BaseView {
    void showVipCenter(@NotNull VipCenterBean vipCenterBean);

    void clearVipCenter();

    void showTaskUrl(@NotNull VipTaskUrlBean vipTaskUrlBean);

    void showDuiBaMallUrl(@NotNull DuiBaUrlBean urlBean);
}
