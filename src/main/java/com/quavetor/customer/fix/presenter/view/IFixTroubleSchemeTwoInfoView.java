/*
 * Callbacks for a trouble scheme view. A presenter delivers problem titles, place-order info,
 * color and operator data, and a coupon result, each through its own method as a value marked
 * non-null.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.CouponResultBean;
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean;
import com.quavetor.customer.fix.data.bean.FixTroublePlaceOrderInfoBean;
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean;
import com.quavetor.customer.fix.data.bean.FixTroubleProblemTitleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixTroubleSchemeTwoInfoView extends BaseView {

    /**
     * Plan details are the only delivery here that carries a key: each list comes with a problem
     * id string alongside it.
     */
    void showPlanDetails(@NotNull String problemId, @NotNull List<FixTroublePlanDetailBean> planDetails);

    void showProblemTitles(@NotNull List<FixTroubleProblemTitleBean> problemTitles);

    void showPlaceOrderInfo(@NotNull FixTroublePlaceOrderInfoBean result);

    void showColorAndOperators(@NotNull FixTroubleColorAndOperatorListBean result);

    void showCouponResult(@NotNull CouponResultBean result);
}
