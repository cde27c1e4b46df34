/*
 * Declares which recycle screens can be injected, one inject overload per activity or fragment
 * type. DaggerRecycleComponent implements it and routes each overload to its own members injector.
 */
package com.quavetor.customer.recycle.injection.component;

import com.quavetor.customer.base.injection.scope.PerCommonScope;
import com.quavetor.customer.recycle.ui.activity.ModelChooseActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleCheckReportActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderNewActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEquipmentInfoActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateServiceActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleFillExpressInfoActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleRefuseActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleWayActivity;
import com.quavetor.customer.recycle.ui.activity.SreachModelActivity;
import com.quavetor.customer.recycle.ui.fragment.RecycleFragment;
import com.quavetor.customer.recycle.ui.fragment.RecycleNewFragment;

import org.jetbrains.annotations.NotNull;

/**
 * recycle 业务相同的Component
 */
@PerCommonScope
public interface RecycleComponent {

    /**
     * The fragment's presenter comes from the home presenter provider.
     */
    void inject(@NotNull RecycleFragment activity);

    void inject(@NotNull RecycleWayActivity activity);

    void inject(@NotNull RecycleConfirmOrderNewActivity activity);

    void inject(@NotNull RecycleOrderDetailActivity activity);

    void inject(@NotNull RecycleCheckReportActivity activity);

    /**
     * The equipment info screen is filled with a RecycleCheckReportPresenter and has no presenter
     * type of its own.
     */
    void inject(@NotNull RecycleEquipmentInfoActivity activity);

    void inject(@NotNull RecycleFillExpressInfoActivity activity);

    void inject(@NotNull RecycleEvaluateServiceActivity activity);

    void inject(@NotNull RecycleRefuseActivity activity);

    void inject(@NotNull RecycleConfirmOrderActivity activity);

    /**
     * This overload is kept apart from RecycleFragment's and uses the new-home presenter.
     */
    void inject(@NotNull RecycleNewFragment recycleNewFragment);

    void inject(@NotNull SreachModelActivity sreachModelActivity);

    void inject(@NotNull ModelChooseActivity modelChooseActivity);
}
