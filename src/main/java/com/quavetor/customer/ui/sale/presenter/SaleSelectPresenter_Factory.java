/*
 * Supplies SaleSelectPresenter instances for Dagger. get() pulls a WarrantyApiService from the
 * provider, constructs the presenter with it, then applies the members injector and returns the
 * injected instance. The static create() just calls the constructor. Both constructor arguments
 * are checked as non-null only when assertions are enabled.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleSelectPresenter_Factory implements Factory<SaleSelectPresenter> {
    private final MembersInjector<SaleSelectPresenter> saleSelectPresenterMembersInjector;
    private final Provider<WarrantyApiService> warrantyApiServiceProvider;

    public SaleSelectPresenter_Factory(MembersInjector<SaleSelectPresenter> saleSelectPresenterMembersInjector, Provider<WarrantyApiService> warrantyApiServiceProvider) {
        assert saleSelectPresenterMembersInjector != null;
        this.saleSelectPresenterMembersInjector = saleSelectPresenterMembersInjector;
        assert warrantyApiServiceProvider != null;
        this.warrantyApiServiceProvider = warrantyApiServiceProvider;
    }

    @Override
    public SaleSelectPresenter get() {
        // Builds a fresh presenter on every call with no caching, so two calls yield two separate
        // objects.
        return (SaleSelectPresenter) MembersInjectors.injectMembers(this.saleSelectPresenterMembersInjector, new SaleSelectPresenter((WarrantyApiService) this.warrantyApiServiceProvider.get()));
    }

    public static Factory<SaleSelectPresenter> create(MembersInjector<SaleSelectPresenter> saleSelectPresenterMembersInjector, Provider<WarrantyApiService> warrantyApiServiceProvider) {
        return new SaleSelectPresenter_Factory(saleSelectPresenterMembersInjector, warrantyApiServiceProvider);
    }
}
