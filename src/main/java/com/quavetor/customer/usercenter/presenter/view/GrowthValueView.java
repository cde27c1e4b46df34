/*
 * Extends BaseView with four growth-value callbacks: the growth detail, the growth value, the vip
 * task URL data, and showGrowthEmpty for when there is nothing to display. Bean arguments are
 * marked @NotNull.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.GrowthValueBean;
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean;

import org.jetbrains.annotations.NotNull;

public interface GrowthValueView extends BaseView {

    void showGrowthDetail(@NotNull GrowthDetailBean result);

    void showGrowthValue(@NotNull GrowthValueBean result);

    void showGrowthEmpty();

    void showVipTaskUrl(@NotNull VipTaskUrlBean result);
}
