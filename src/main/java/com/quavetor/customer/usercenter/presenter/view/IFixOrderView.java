/*
 * Fix-order view: receives orders as a non-null list of UserFixOrderBean, and has onFixOrderEmpty
 * for the case where there are no orders.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserFixOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixOrderView extends BaseView {

    void showFixOrders(@NotNull List<UserFixOrderBean> list);

    void onFixOrderEmpty();
}
