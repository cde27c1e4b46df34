/*
 * Declares a component for the repair ordering flow: adding an address, filling in and viewing
 * trouble info, and placing the order. Everything it injects comes from the dependencies
 * AppComponent exposes.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.di.scope.SingtonScope;
import com.quavetor.customer.ui.fix.activity.FixAddAdressActivity;
import com.quavetor.customer.ui.fix.activity.FixFillTroubleInfoActivity;
import com.quavetor.customer.ui.fix.activity.FixPlaceOrderActivity;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity;

import dagger.Component;

/**
 * Shares SingtonScope with the other feature components that depend on AppComponent.
 */
@SingtonScope
@Component(dependencies = AppComponent.class)
public interface FixComponent {

    void inject(FixAddAdressActivity fixAddAdressActivity);

    void inject(FixFillTroubleInfoActivity fixFillTroubleInfoActivity);

    void inject(FixPlaceOrderActivity fixPlaceOrderActivity);

    void inject(FixTroubleInfoActivity fixTroubleInfoActivity);
}
