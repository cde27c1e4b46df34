/*
 * Callbacks for a pay screen: a presenter delivers the order detail, the WeiXin pay info bean, or
 * a payment error as a string.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean;
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IFixPayOrderView extends BaseView {

    void showOrderDetail(@NotNull FixOrderDetailBean result);

    void showWeiXinPayInfo(@NotNull FixWeiXinPayInfoBean result);

    void showPayError(@NotNull String error);
}
