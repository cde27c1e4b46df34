/*
 * Callbacks that hand the view a loaded order detail and switch its evaluate control on or off.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IFixEvaluateServiceView extends BaseView {

    void showOrderDetail(@NotNull FixOrderDetailBean result);

    void setEvaluateEnabled(boolean enabled);
}
