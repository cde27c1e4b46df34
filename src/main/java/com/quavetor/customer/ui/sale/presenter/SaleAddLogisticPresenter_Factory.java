/*
 * Builds SaleAddLogisticPresenter instances for Dagger. Each call to get takes a Context and a
 * WarrantyApiService from the stored providers, constructs a new presenter with them, and passes
 * it through the members injector before returning it.
 */
package com.quavetor.customer.ui.sale.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleAddLogisticPresenter_Factory implements Factory<SaleAddLogisticPresenter> {
  /**
   * Applied to each new presenter after construction to fill in injected members that the
   * constructor does not take.
   */
  private final MembersInjector<SaleAddLogisticPresenter> saleAddLogisticPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WarrantyApiService> warrantyApiServiceProvider;

  public SaleAddLogisticPresenter_Factory(
      MembersInjector<SaleAddLogisticPresenter> saleAddLogisticPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WarrantyApiService> warrantyApiServiceProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null argument
    // is stored as is and fails later at get.
    assert saleAddLogisticPresenterMembersInjector != null;
    this.saleAddLogisticPresenterMembersInjector = saleAddLogisticPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert warrantyApiServiceProvider != null;
    this.warrantyApiServiceProvider = warrantyApiServiceProvider;
  }

  @Override
  public SaleAddLogisticPresenter get() {
    return MembersInjectors.injectMembers(
        saleAddLogisticPresenterMembersInjector,
        new SaleAddLogisticPresenter(contextProvider.get(), warrantyApiServiceProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory; it does not create a
   * presenter itself.
   */
  public static Factory<SaleAddLogisticPresenter> create(
      MembersInjector<SaleAddLogisticPresenter> saleAddLogisticPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WarrantyApiService> warrantyApiServiceProvider) {
    return new SaleAddLogisticPresenter_Factory(
        saleAddLogisticPresenterMembersInjector, contextProvider, warrantyApiServiceProvider);
  }
}
