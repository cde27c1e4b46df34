/*
 * Receives the user's bank-card accounts as a non-null list of UserAccountBean, and toggles a
 * loading indicator with a boolean.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserAccountBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IBankCardListView extends BaseView {

    void showBankCards(@NotNull List<UserAccountBean> list);

    void setBankCardLoading(boolean isShow);
}
