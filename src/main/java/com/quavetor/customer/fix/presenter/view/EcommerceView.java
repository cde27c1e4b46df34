/*
 * Presenter-to-view callbacks that deliver a user comment bean and a list of wrapped plan coupons
 * to one screen.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean;
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EcommerceView extends BaseView {

    void showUserComment(@NotNull FixUserCommentInfoBean bean);

    /**
     * Carries no data, so the view draws its own empty state.
     */
    void showEmpty();

    void showCoupons(@NotNull List<WrapPlanCouponBean> coupons);
}
