/*
 * Callbacks for adding an address: the saved result, error and warning messages as non-null
 * strings, a finished signal, and a flag to show or hide loading.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean;

import org.jetbrains.annotations.NotNull;

public interface IAddAddressView extends BaseView {

    void showAddAddressResult(@NotNull UserAddAddressBean result);

    void showAddressError(@NotNull String message);

    void showAddressWarning(@NotNull String message);

    void onAddressSaveFinished();

    void setAddressLoading(boolean isShowLoading);
}
