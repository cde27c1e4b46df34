/*
 * Dagger members injector that fills in a SaleSelectFragment's mPresenter field with a
 * SaleRepairePresenter. create wraps a Provider, and each injectMembers call pulls one presenter
 * from it and stores it on the given fragment.
 */
package com.quavetor.customer.ui.sale.fragment;

import com.quavetor.customer.ui.sale.presenter.SaleRepairePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleSelectFragment_MembersInjector
    implements MembersInjector<SaleSelectFragment> {
  private final Provider<SaleRepairePresenter> mPresenterProvider;

  public SaleSelectFragment_MembersInjector(Provider<SaleRepairePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleSelectFragment> create(
      Provider<SaleRepairePresenter> mPresenterProvider) {
    return new SaleSelectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleSelectFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
