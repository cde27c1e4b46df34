/*
 * Builds SaleRepairePresenter instances for Dagger. Each get() takes a WarrantyApiService from the
 * provider, passes it to the constructor, and then runs the members injector on the new object
 * before returning it. create() is a static entry point that only wraps the constructor. The
 * asserts reject null arguments only when assertions are enabled.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleRepairePresenter_Factory implements Factory<SaleRepairePresenter> {
    private final MembersInjector<SaleRepairePresenter> saleRepairePresenterMembersInjector;
    private final Provider<WarrantyApiService> warrantyApiServiceProvider;

    public SaleRepairePresenter_Factory(MembersInjector<SaleRepairePresenter> saleRepairePresenterMembersInjector, Provider<WarrantyApiService> warrantyApiServiceProvider) {
        assert saleRepairePresenterMembersInjector != null;
        this.saleRepairePresenterMembersInjector = saleRepairePresenterMembersInjector;
        assert warrantyApiServiceProvider != null;
        this.warrantyApiServiceProvider = warrantyApiServiceProvider;
    }

    @Override
    public SaleRepairePresenter get() {
        // Construction comes first and member injection second, so injected members are set on an
        // object that already exists. A new presenter is built on every call.
        return (SaleRepairePresenter) MembersInjectors.injectMembers(this.saleRepairePresenterMembersInjector, new SaleRepairePresenter((WarrantyApiService) this.warrantyApiServiceProvider.get()));
    }

    public static Factory<SaleRepairePresenter> create(MembersInjector<SaleRepairePresenter> saleRepairePresenterMembersInjector, Provider<WarrantyApiService> warrantyApiServiceProvider) {
        return new SaleRepairePresenter_Factory(saleRepairePresenterMembersInjector, warrantyApiServiceProvider);
    }
}
