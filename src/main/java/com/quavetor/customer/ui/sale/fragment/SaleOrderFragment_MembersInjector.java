/*
 * Dagger members injector that fills in a SaleOrderFragment's mPresenter field. create wraps a
 * Provider, and each injectMembers call pulls one presenter from that provider and stores it on
 * the given fragment.
 */
package com.quavetor.customer.ui.sale.fragment;

import com.quavetor.customer.ui.sale.presenter.SaleOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleOrderFragment_MembersInjector
    implements MembersInjector<SaleOrderFragment> {
  private final Provider<SaleOrderPresenter> mPresenterProvider;

  public SaleOrderFragment_MembersInjector(Provider<SaleOrderPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleOrderFragment> create(
      Provider<SaleOrderPresenter> mPresenterProvider) {
    return new SaleOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleOrderFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter or a shared one depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
