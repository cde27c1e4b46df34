/*
 * Address-management view: takes the managed addresses as a non-null list, plus separate booleans
 * for the empty state and for loading.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.UserAddressBean;
import com.quavetor.customer.base.presenter.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IAddressManagementListView extends BaseView {

    void showManagedAddresses(@NotNull List<UserAddressBean> list);

    void setEmptyState(boolean isEmpty);

    void setManagedLoading(boolean isShow);
}
