/*
 * Callbacks for an order-confirmation view. A presenter delivers the selectable time data,
 * condition data, the result of placing the order, tracking-order data and the list of plan items,
 * each as a bean or list marked non-null.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.data.bean.SelectTimeBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.ConditionBean;
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean;
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean;
import com.quavetor.customer.fix.data.bean.TrackingOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixConfirmOrderView extends BaseView {

    void showSelectTime(@NotNull SelectTimeBean result);

    void showCondition(@NotNull ConditionBean result);

    void showPlaceOrderResult(@NotNull FixPlaceOrderResultBean result);

    void showTrackingOrder(@NotNull TrackingOrderBean result);

    void showPlanItems(@NotNull List<FixPlanItemInfoBean> planItems);
}
