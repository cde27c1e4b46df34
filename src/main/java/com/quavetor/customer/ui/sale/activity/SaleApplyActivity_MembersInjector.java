/*
 * Injects SaleApplyActivity's mPresenter from the SaleApplyPresenter provider fixed at
 * construction; create is a static shortcut for the constructor.
 */
package com.quavetor.customer.ui.sale.activity;

import com.quavetor.customer.ui.sale.presenter.SaleApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleApplyActivity_MembersInjector implements MembersInjector<SaleApplyActivity> {
  private final Provider<SaleApplyPresenter> mPresenterProvider;

  public SaleApplyActivity_MembersInjector(Provider<SaleApplyPresenter> mPresenterProvider) {  
    // This assert checks only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleApplyActivity> create(Provider<SaleApplyPresenter> mPresenterProvider) {  
      return new SaleApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleApplyActivity instance) {  
    // A null activity fails fast with a NullPointerException that carries a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
