/*
 * Supplies MyFavorActivity's presenter. create wraps a FavorPresenter provider, and each
 * injectMembers call takes a presenter from that provider and assigns it to the activity's
 * mPresenter.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.FavorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavorActivity_MembersInjector implements MembersInjector<MyFavorActivity> {
  private final Provider<FavorPresenter> mPresenterProvider;

  public MyFavorActivity_MembersInjector(Provider<FavorPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls get on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFavorActivity> create(
      Provider<FavorPresenter> mPresenterProvider) {
    return new MyFavorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFavorActivity instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
