/*
 * Callbacks a presenter uses to fill an order-confirmation screen. The place-order page data, a
 * coupon result, the result of placing the order, tracking-order data and condition data each
 * arrive through their own method as a single bean marked non-null.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.ConditionBean;
import com.quavetor.customer.fix.data.bean.CouponResultBean;
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean;
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean;
import com.quavetor.customer.fix.data.bean.TrackingOrderBean;

import org.jetbrains.annotations.NotNull;

public interface FixConfirmPlanOrderNewView extends BaseView {

    void showPlaceOrderPage(@NotNull PlaceOrderPageBean result);

    void showCouponResult(@NotNull CouponResultBean result);

    void showPlaceOrderResult(@NotNull FixPlaceOrderResultBean result);

    void showTrackingOrder(@NotNull TrackingOrderBean result);

    void showCondition(@NotNull ConditionBean result);
}
