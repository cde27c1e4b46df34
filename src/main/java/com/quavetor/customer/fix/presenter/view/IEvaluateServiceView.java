/*
 * Callbacks that hand the view a loaded order detail and tell it, with no data, that an evaluation
 * was submitted.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IEvaluateServiceView extends BaseView {

    void showOrderDetail(@NotNull FixOrderDetailBean result);

    void onEvaluateSubmitted();
}
