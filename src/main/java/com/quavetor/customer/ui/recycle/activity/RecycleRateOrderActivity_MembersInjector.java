/*
 * Fills the rate-order activity's presenter field from a Dagger provider. create wraps the
 * provider in an injector. injectMembers throws NullPointerException for a null activity;
 * otherwise it asks the provider for a presenter on each call.
 */
package com.quavetor.customer.ui.recycle.activity;

import com.quavetor.customer.ui.recycle.presenter.RecycleRateOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleRateOrderActivity_MembersInjector implements MembersInjector<RecycleRateOrderActivity> {
  private final Provider<RecycleRateOrderPresenter> mPresenterProvider;

  public RecycleRateOrderActivity_MembersInjector(Provider<RecycleRateOrderPresenter> mPresenterProvider) {  
    // This check only runs when JVM assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleRateOrderActivity> create(Provider<RecycleRateOrderPresenter> mPresenterProvider) {  
      return new RecycleRateOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleRateOrderActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
