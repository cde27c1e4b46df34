/*
 * Puts a RecyclePlaceOrderPresenter into RecyclePlaceOrderActivity's mPresenter. create wraps a
 * Provider, and each injectMembers call takes one presenter from it. Injection has to run before
 * the activity first uses its presenter.
 */
package com.quavetor.customer.ui.recycle.activity;

import com.quavetor.customer.ui.recycle.presenter.RecyclePlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecyclePlaceOrderActivity_MembersInjector implements MembersInjector<RecyclePlaceOrderActivity> {
  private final Provider<RecyclePlaceOrderPresenter> mPresenterProvider;

  public RecyclePlaceOrderActivity_MembersInjector(Provider<RecyclePlaceOrderPresenter> mPresenterProvider) {  
    // This check applies only when assertions are enabled. With them off, a null provider fails
    // later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecyclePlaceOrderActivity> create(Provider<RecyclePlaceOrderPresenter> mPresenterProvider) {
      return new RecyclePlaceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecyclePlaceOrderActivity instance) {
    // A null activity throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether repeated injections share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
