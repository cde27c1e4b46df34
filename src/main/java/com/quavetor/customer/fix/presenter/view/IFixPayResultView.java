/*
 * Single callback through which a presenter hands the view a loaded pay result bean.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.pay.PayResultBean;

import org.jetbrains.annotations.NotNull;

public interface IFixPayResultView extends BaseView {

    void showPayResult(@NotNull PayResultBean result);
}
