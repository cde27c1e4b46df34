/*
 * Creates SaleOrderPresenter objects for Dagger. Each call to get builds a new presenter from the
 * WarrantyApiService provider and passes it through the members injector.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleOrderPresenter_Factory implements Factory<SaleOrderPresenter> {
  /**
   * Runs on each presenter after construction.
   */
  private final MembersInjector<SaleOrderPresenter> saleOrderPresenterMembersInjector;

  private final Provider<WarrantyApiService> warrantyApiServiceProvider;

  public SaleOrderPresenter_Factory(
      MembersInjector<SaleOrderPresenter> saleOrderPresenterMembersInjector,
      Provider<WarrantyApiService> warrantyApiServiceProvider) {
    // These null checks are active only when assertions are enabled.
    assert saleOrderPresenterMembersInjector != null;
    this.saleOrderPresenterMembersInjector = saleOrderPresenterMembersInjector;
    assert warrantyApiServiceProvider != null;
    this.warrantyApiServiceProvider = warrantyApiServiceProvider;
  }

  @Override
  public SaleOrderPresenter get() {
    return MembersInjectors.injectMembers(
        saleOrderPresenterMembersInjector,
        new SaleOrderPresenter(warrantyApiServiceProvider.get()));
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<SaleOrderPresenter> create(
      MembersInjector<SaleOrderPresenter> saleOrderPresenterMembersInjector,
      Provider<WarrantyApiService> warrantyApiServiceProvider) {
    return new SaleOrderPresenter_Factory(
        saleOrderPresenterMembersInjector, warrantyApiServiceProvider);
  }
}
