/*
 * Supplies SaleDetailPresenter instances to Dagger. Each call to get builds a new presenter from
 * the current WarrantyApiService provider value and then runs the members injector on it.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleDetailPresenter_Factory implements Factory<SaleDetailPresenter> {
  /**
   * Applied to every new presenter after its constructor returns.
   */
  private final MembersInjector<SaleDetailPresenter> saleDetailPresenterMembersInjector;

  private final Provider<WarrantyApiService> warrantyApiServiceProvider;

  public SaleDetailPresenter_Factory(
      MembersInjector<SaleDetailPresenter> saleDetailPresenterMembersInjector,
      Provider<WarrantyApiService> warrantyApiServiceProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert saleDetailPresenterMembersInjector != null;
    this.saleDetailPresenterMembersInjector = saleDetailPresenterMembersInjector;
    assert warrantyApiServiceProvider != null;
    this.warrantyApiServiceProvider = warrantyApiServiceProvider;
  }

  @Override
  public SaleDetailPresenter get() {
    return MembersInjectors.injectMembers(
        saleDetailPresenterMembersInjector,
        new SaleDetailPresenter(warrantyApiServiceProvider.get()));
  }

  /**
   * Static helper that forwards both arguments to the constructor.
   */
  public static Factory<SaleDetailPresenter> create(
      MembersInjector<SaleDetailPresenter> saleDetailPresenterMembersInjector,
      Provider<WarrantyApiService> warrantyApiServiceProvider) {
    return new SaleDetailPresenter_Factory(
        saleDetailPresenterMembersInjector, warrantyApiServiceProvider);
  }
}
