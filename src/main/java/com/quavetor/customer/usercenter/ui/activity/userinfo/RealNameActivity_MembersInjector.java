/*
 * Assigns a RealNamePresenter to the presenter field of a RealNameActivity through Dagger's
 * MembersInjector contract. The Provider is supplied once, through the constructor or create, and
 * is asked for a presenter each time injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.activity.userinfo;

import com.quavetor.customer.usercenter.presenter.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<RealNamePresenter> presenterProvider;

  public RealNameActivity_MembersInjector(
      Provider<RealNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<RealNamePresenter> presenterProvider) {
    return new RealNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every call means injecting the same activity twice replaces the earlier
    // reference.
    instance.presenter = presenterProvider.get();
  }
}
