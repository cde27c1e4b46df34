/*
 * One callback that delivers order tracking information to the view as a non-null
 * OrderTrackInfoBean.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.OrderTrackInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IMyOrderTrackView extends BaseView {

    void showOrderTrack(@NotNull OrderTrackInfoBean result);
}
