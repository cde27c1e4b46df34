/*
 * One callback that hands the view complaint orders as a non-null list of UserComplainOrderBean
 * entries.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserComplainOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IComplainOrderView extends BaseView {

    void showComplainOrders(@NotNull List<UserComplainOrderBean> list);
}
