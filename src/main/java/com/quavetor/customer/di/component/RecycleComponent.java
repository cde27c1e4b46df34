/*
 * Declares a component that injects only the recycle place-order screen, using AppComponent's
 * dependencies.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.di.scope.SingtonScope;
import com.quavetor.customer.ui.recycle.activity.RecyclePlaceOrderActivity;

import dagger.Component;

@SingtonScope
@Component(dependencies = AppComponent.class)
public interface RecycleComponent {

    void inject(RecyclePlaceOrderActivity recyclePlaceOrderActivity);
}
