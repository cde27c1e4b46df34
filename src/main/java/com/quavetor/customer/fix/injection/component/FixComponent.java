/*
 * Declares the injection entry points for the repair-ordering screens. Each method takes one
 * activity or fragment and asks the injection graph to fill that object's injected fields. The
 * scope annotation means bindings marked with the same scope are shared by everything injected
 * through one instance of this interface. A screen has to call its matching method before it reads
 * any injected field, because those fields stay null until the call returns. Every method is void
 * and takes a single argument, which is the shape Dagger treats as members injection.
 */
package com.quavetor.customer.fix.injection.component;

import com.quavetor.customer.base.injection.scope.PerCommonScope;
import com.quavetor.customer.fix.ui.activity.CancelOrderActivity;
import com.quavetor.customer.fix.ui.activity.EcommerceActivity;
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.FixAllCommentActivity;
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity;
import com.quavetor.customer.fix.ui.activity.FixChooseModelActivity;
import com.quavetor.customer.fix.ui.activity.FixConfirmOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixConfirmPlanOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixEvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.FixFillExpressInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixHeadLineActivity;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixSaleApplyActivity;
import com.quavetor.customer.fix.ui.activity.FixSaleDetailActivity;
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixUserCommentActivity;
import com.quavetor.customer.fix.ui.activity.LocationCityActivity;
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity;
import com.quavetor.customer.fix.ui.activity.SaleFillExpressInfoActivity;
import com.quavetor.customer.fix.ui.activity.WaitPayResultActivity;
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity;
import com.quavetor.customer.fix.ui.fragment.FixFragment;
import com.quavetor.customer.fix.ui.fragment.FixNewFragment;
import com.quavetor.customer.fix.ui.fragment.RepairFragment;

import org.jetbrains.annotations.NotNull;

@PerCommonScope
public interface FixComponent {

    void inject(@NotNull EcommerceActivity ecommerceActivity);

    void inject(@NotNull WaitPayResultActivity waitPayResultActivity);

    void inject(@NotNull CancelOrderActivity cancelOrderActivity);

    void inject(@NotNull FixConfirmOrderActivity fixConfirmOrderActivity);

    void inject(@NotNull FixUserCommentActivity fixUserCommentActivity);

    void inject(@NotNull FixBrandModelSelectActivity fixBrandModelSelectActivity);

    void inject(@NotNull EvaluateServiceActivity evaluateServiceActivity);

    void inject(@NotNull FixTroubleInfoActivity fixTroubleInfoActivity);

    void inject(@NotNull FixPayOrderActivity fixPayOrderActivity);

    /**
     * Fragments go through the same scope as the activities, so a fragment and its host share
     * scoped objects whenever both are injected through one instance.
     */
    void inject(@NotNull FixFragment fixFragment);

    void inject(@NotNull RepairFragment repairFragment);

    void inject(@NotNull FixPlaceOrderActivity fixPlaceOrderActivity);

    void inject(@NotNull FixSreachModelActivity fixSreachModelActivity);

    void inject(@NotNull FixOrderDetailActivity fixOrderDetailActivity);

    void inject(@NotNull FixChooseModelActivity fixChooseModelActivity);

    void inject(@NotNull FixTroubleSchemeTwoInfoActivity fixTroubleSchemeTwoInfoActivity);

    void inject(@NotNull FixAllCommentActivity fixAllCommentActivity);

    void inject(@NotNull MoreStoreActivity moreStoreActivity);

    void inject(@NotNull FixSaleDetailActivity fixSaleDetailActivity);

    void inject(@NotNull FixFillExpressInfoActivity fixFillExpressInfoActivity);

    void inject(@NotNull SaleFillExpressInfoActivity saleFillExpressInfoActivity);

    void inject(@NotNull FixEvaluateServiceActivity fixEvaluateServiceActivity);

    void inject(@NotNull FixHeadLineActivity fixHeadLineActivity);

    void inject(@NotNull FixPayOrderNewActivity fixPayOrderNewActivity);

    void inject(@NotNull FixConfirmPlanOrderNewActivity fixConfirmPlanOrderNewActivity);

    void inject(@NotNull FixNewFragment fixNewFragment);

    void inject(@NotNull WorkerLocationActivity workerLocationActivity);

    void inject(@NotNull FixSaleApplyActivity fixSaleApplyActivity);

    /**
     * Adding a screen type needs its own overload here. An overload for a supertype would not
     * reach fields that the subclass adds.
     */
    void inject(@NotNull LocationCityActivity locationCityActivity);
}
