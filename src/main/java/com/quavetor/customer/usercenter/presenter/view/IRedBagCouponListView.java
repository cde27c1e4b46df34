/*
 * Takes one UserRedBagCouponInfoBean, the exact type UserCenterService.getMyRedBagUserCouponList
 * emits, so that result can be passed straight in.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserRedBagCouponInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IRedBagCouponListView extends BaseView {
    void showRedBagCouponInfo(@NotNull UserRedBagCouponInfoBean couponInfos);
}
