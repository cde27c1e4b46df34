/*
 * Injects SaleAddLogisticActivity's presenter: injectMembers sets mPresenter from the provider
 * given at construction. It has to run before the activity uses mPresenter, for example in
 * commitLogitical.
 */
package com.quavetor.customer.ui.sale.activity;

import com.quavetor.customer.ui.sale.presenter.SaleAddLogisticPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleAddLogisticActivity_MembersInjector implements MembersInjector<SaleAddLogisticActivity> {
  private final Provider<SaleAddLogisticPresenter> mPresenterProvider;

  public SaleAddLogisticActivity_MembersInjector(Provider<SaleAddLogisticPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleAddLogisticActivity> create(Provider<SaleAddLogisticPresenter> mPresenterProvider) {  
      return new SaleAddLogisticActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleAddLogisticActivity instance) {  
    // A null target is rejected up front with a clear message, instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from the provider, so injecting twice may replace the presenter with another
    // instance, depending on its scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
