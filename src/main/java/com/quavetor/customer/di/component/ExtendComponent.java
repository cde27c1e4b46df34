/*
 * Declares a component, built on AppComponent's exposed dependencies, that injects the fix
 * store-address screen and the fix fragment.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.di.scope.SingtonScope;
import com.quavetor.customer.ui.fix.activity.FixStoreAddressActivity;
import com.quavetor.customer.ui.fix.fragment.FixFragment;

import dagger.Component;

@SingtonScope
@Component(dependencies = AppComponent.class)
public interface ExtendComponent {

    /**
     * The activity's injected fields are filled from AppComponent-provided services.
     */
    void inject(FixStoreAddressActivity fixStoreAddressActivity);

    void inject(FixFragment fixFragment);
}
