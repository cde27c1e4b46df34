/*
 * Takes the VipEquityDetailBean from AuthService.rightsDetail; onReceiveRightsSuccess has no
 * argument, and receiveRights emits only an EmtyBean.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailBean;

import org.jetbrains.annotations.NotNull;

public interface RightsDetailView extends BaseView {
    void showRightsDetail(@NotNull VipEquityDetailBean detailsBean);

    void onReceiveRightsSuccess();
}
