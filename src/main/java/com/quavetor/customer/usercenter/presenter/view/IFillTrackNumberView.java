/*
 * Track-number view: gets general order data as the outcome, and a boolean to show or hide
 * loading.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.OrderGeneralDataBean;
import com.quavetor.customer.base.presenter.view.BaseView;

import org.jetbrains.annotations.NotNull;

public interface IFillTrackNumberView extends BaseView {

    void showTrackNumberResult(@NotNull OrderGeneralDataBean result);

    void setTrackNumberLoading(boolean isShow);
}
