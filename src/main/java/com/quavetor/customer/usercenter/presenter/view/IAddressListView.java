/*
 * A view that receives a non-null list of user addresses and can have its list loading indicator
 * shown or hidden.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.UserAddressBean;
import com.quavetor.customer.base.presenter.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IAddressListView extends BaseView {

    void showAddressList(@NotNull List<UserAddressBean> list);

    void setAddressListLoading(boolean isShow);
}
