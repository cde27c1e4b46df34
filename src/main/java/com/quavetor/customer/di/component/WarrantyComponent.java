/*
 * Declares the after-sale component for the apply, detail, select, logistics and order screens.
 * DaggerWarrantyComponent implements it, and its Builder refuses to build without an AppComponent.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.di.scope.SingtonScope;
import com.quavetor.customer.ui.sale.activity.SaleAddLogisticActivity;
import com.quavetor.customer.ui.sale.activity.SaleApplyActivity;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity;
import com.quavetor.customer.ui.sale.activity.SaleSelectActivity;
import com.quavetor.customer.ui.sale.fragment.SaleOrderFragment;
import com.quavetor.customer.ui.sale.fragment.SaleSelectFragment;

import dagger.Component;

@SingtonScope
@Component(dependencies = AppComponent.class)
public interface WarrantyComponent {
    /**
     * Each overload fills the given screen's members, mainly its presenter, from AppComponent
     * services.
     */
    void inject(SaleApplyDetailActivity saleApplyDetailActivity);

    void inject(SaleSelectActivity saleSelectActivity);

    void inject(SaleAddLogisticActivity saleAddLogisticActivity);

    void inject(SaleApplyActivity saleApplyActivity);

    void inject(SaleOrderFragment saleOrderFragment);

    void inject(SaleSelectFragment saleSelectFragment);
}
