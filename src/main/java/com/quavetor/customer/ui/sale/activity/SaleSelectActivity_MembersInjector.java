/*
 * Sets the activity's mPresenter from a Provider: create wraps the provider, and injectMembers
 * fetches a presenter from it on each call and assigns it.
 */
package com.quavetor.customer.ui.sale.activity;

import com.quavetor.customer.ui.sale.presenter.SaleSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleSelectActivity_MembersInjector implements MembersInjector<SaleSelectActivity> {
  private final Provider<SaleSelectPresenter> mPresenterProvider;

  /**
   * The provider must be non-null; this is checked only by assert, which does nothing unless
   * assertions are enabled.
   */
  public SaleSelectActivity_MembersInjector(Provider<SaleSelectPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleSelectActivity> create(Provider<SaleSelectPresenter> mPresenterProvider) {  
      return new SaleSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleSelectActivity instance) {  
    // A null activity is rejected with an exception before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
