/*
 * Receives recycle order lists in two element shapes, UserRecycleOrderBean and the V2 bean, plus
 * an EmtyBean operation result. Implementations must supply both list methods.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderBean;
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderV2Bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IRecycleOrderView extends BaseView {
    void showRecycleOrderList(@NotNull List<UserRecycleOrderBean> list);

    void showRecycleOrderListV2(@NotNull List<UserRecycleOrderV2Bean> list);

    void showOperateResult(@NotNull EmtyBean emtyBean);
}
