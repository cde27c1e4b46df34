/*
 * Callbacks for a new-address screen: one result for a newly added address, another for an updated
 * one, the current address list, and a boolean that toggles the list's loading indicator.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.UserAddressBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IAddNewAddressView extends BaseView {

    void showNewAddressResult(@NotNull UserAddAddressBean result);

    void showNewAddressUpdate(@NotNull UserAddAddressBean result);

    void showAddressList(@NotNull List<UserAddressBean> list);

    void setAddressListLoading(boolean isShowLoading);
}
