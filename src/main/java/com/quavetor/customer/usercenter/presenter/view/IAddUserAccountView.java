/*
 * Callbacks for adding a user account: bank info to display, an added signal, and separate flags
 * for loading and saving progress.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserBankInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IAddUserAccountView extends BaseView {

    void showBankInfo(@NotNull UserBankInfoBean bankInfoBean);

    void onAccountAdded();

    void setAccountLoading(boolean isShowLoading);

    void setAccountSaving(boolean isSaving);
}
