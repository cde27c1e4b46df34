/*
 * Callbacks for a payment screen: a presenter delivers the payment detail bean, the WeiXin pay
 * info bean, or a payment error as a plain string.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOrderPayDetailBean;
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean;

import org.jetbrains.annotations.NotNull;

public interface FixPayOrderNewView extends BaseView {

    void showPayOrderDetail(@NotNull FixOrderPayDetailBean result);

    void showWeiXinPayInfo(@NotNull FixWeiXinPayInfoBean result);

    void showPayError(@NotNull String result);
}
