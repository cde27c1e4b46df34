/*
 * Puts a RecycleOrderDetailPresenter into the activity's mPresenter. create wraps a Provider, and
 * injectMembers asks that Provider for a presenter on every call. The activity uses mPresenter
 * from init and its callbacks onward, so injection must happen before those run.
 */
package com.quavetor.customer.ui.recycle.activity;

import com.quavetor.customer.ui.recycle.presenter.RecycleOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderDetailActivity_MembersInjector implements MembersInjector<RecycleOrderDetailActivity> {
  private final Provider<RecycleOrderDetailPresenter> mPresenterProvider;

  public RecycleOrderDetailActivity_MembersInjector(Provider<RecycleOrderDetailPresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleOrderDetailActivity> create(Provider<RecycleOrderDetailPresenter> mPresenterProvider) {
      return new RecycleOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleOrderDetailActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new presenter or a shared one depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
