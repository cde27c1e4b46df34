/*
 * Sets the presenter field of an existing CancelOrderActivity to the CancelOrderPresenter that the
 * stored Provider yields. The static create() is only a shorthand for the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.CancelOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector
    implements MembersInjector<CancelOrderActivity> {
  private final Provider<CancelOrderPresenter> presenterProvider;

  public CancelOrderActivity_MembersInjector(Provider<CancelOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    // Passing null throws a NullPointerException right away, so the provider is left untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so calling this twice may swap in another presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CancelOrderActivity> create(
      Provider<CancelOrderPresenter> presenterProvider) {
    return new CancelOrderActivity_MembersInjector(presenterProvider);
  }
}
