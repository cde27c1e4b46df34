/*
 * Shows one RecycleOrderDetailBean, as UserCenterService.getUserRecycleOrderDetail emits, and an
 * EmtyBean operation result, the type cancelRecycleOrder emits.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface RecycleOrderDetailNewView extends BaseView {
    void showRecycleOrderDetail(@NotNull RecycleOrderDetailBean order);

    void showOperateResult(@NotNull EmtyBean emtyBean);
}
