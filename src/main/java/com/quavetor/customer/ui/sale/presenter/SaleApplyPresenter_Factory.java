/*
 * Creates SaleApplyPresenter objects for Dagger. On every call, get builds a new presenter from
 * the current Context, WarrantyApiService and FixApiService providers and runs the members
 * injector on it before returning. create is a static shortcut to the constructor.
 */
package com.quavetor.customer.ui.sale.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleApplyPresenter_Factory implements Factory<SaleApplyPresenter> {
  /**
   * Runs on each presenter after construction to inject members that the constructor does not
   * take.
   */
  private final MembersInjector<SaleApplyPresenter> saleApplyPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WarrantyApiService> warrantyApiServiceProvider;

  private final Provider<FixApiService> fixApiServiceProvider;

  public SaleApplyPresenter_Factory(
      MembersInjector<SaleApplyPresenter> saleApplyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WarrantyApiService> warrantyApiServiceProvider,
      Provider<FixApiService> fixApiServiceProvider) {
    // The assertions check for null only when enabled at runtime; without them, nulls are stored
    // and fail later at get.
    assert saleApplyPresenterMembersInjector != null;
    this.saleApplyPresenterMembersInjector = saleApplyPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert warrantyApiServiceProvider != null;
    this.warrantyApiServiceProvider = warrantyApiServiceProvider;
    assert fixApiServiceProvider != null;
    this.fixApiServiceProvider = fixApiServiceProvider;
  }

  @Override
  public SaleApplyPresenter get() {
    // Provider order matters: the presenter constructor takes the context, then the warranty
    // service, then the fix service.
    return MembersInjectors.injectMembers(
        saleApplyPresenterMembersInjector,
        new SaleApplyPresenter(
            contextProvider.get(), warrantyApiServiceProvider.get(), fixApiServiceProvider.get()));
  }

  public static Factory<SaleApplyPresenter> create(
      MembersInjector<SaleApplyPresenter> saleApplyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WarrantyApiService> warrantyApiServiceProvider,
      Provider<FixApiService> fixApiServiceProvider) {
    return new SaleApplyPresenter_Factory(
        saleApplyPresenterMembersInjector,
        contextProvider,
        warrantyApiServiceProvider,
        fixApiServiceProvider);
  }
}
