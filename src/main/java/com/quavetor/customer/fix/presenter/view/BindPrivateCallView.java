/*
 * Callbacks a presenter uses to hand this screen a loaded FixOrderDetailBean or a plain text
 * message.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface BindPrivateCallView extends BaseView {

    void showOrderDetail(@NotNull FixOrderDetailBean result);

    void showMessage(@NotNull String msg);

}
