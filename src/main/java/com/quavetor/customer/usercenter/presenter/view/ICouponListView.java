/*
 * Coupon-list view with two callbacks: one receives the red bag count info bean, the other the
 * coupons as a list. Both arguments are marked @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserCouponBean;
import com.quavetor.customer.usercenter.data.bean.UserRedBagCountInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ICouponListView extends BaseView {

    void showRedBagCount(@NotNull UserRedBagCountInfoBean bean);

    void showCoupons(@NotNull List<UserCouponBean> list);
}
