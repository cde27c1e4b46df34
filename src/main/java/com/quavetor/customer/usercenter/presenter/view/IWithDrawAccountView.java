/*
 * Takes the account list; @NotNull marks it as never null, so having no accounts means an empty
 * list.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserAccountBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IWithDrawAccountView extends BaseView {
    void showAccountList(@NotNull List<UserAccountBean> userAccountList);
}
