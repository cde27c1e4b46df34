/*
 * One callback that hands the view after-sale tracking data, as a non-null
 * OrderAfterSaleTrackBean, for display.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackBean;

import org.jetbrains.annotations.NotNull;

public interface IOrderAfterSaleTracyView extends BaseView {

    void showAfterSaleTrack(@NotNull OrderAfterSaleTrackBean result);
}
