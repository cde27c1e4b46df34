/*
 * Puts a RecycleOrderListPresenter into RecycleOrderListActivity's mPresenter. create wraps a
 * Provider, and each injectMembers call takes one presenter from it. This must run before the list
 * screen uses its presenter.
 */
package com.quavetor.customer.ui.recycle.activity;

import com.quavetor.customer.ui.recycle.presenter.RecycleOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderListActivity_MembersInjector implements MembersInjector<RecycleOrderListActivity> {
  private final Provider<RecycleOrderListPresenter> mPresenterProvider;

  public RecycleOrderListActivity_MembersInjector(Provider<RecycleOrderListPresenter> mPresenterProvider) {  
    // Only effective when assertions are enabled. Without them, a null provider surfaces later, at
    // get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleOrderListActivity> create(Provider<RecycleOrderListPresenter> mPresenterProvider) {
      return new RecycleOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleOrderListActivity instance) {
    // Fails fast on a null activity, before asking the provider for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter is new or shared is decided by the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
