package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.WithDrawAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a WithDrawAccountPresenter into WithDrawAccountActivity. The stored Provider is asked
 * for one presenter per injectMembers call, and the result is written into the activity's
 * presenter field; create is a static shorthand for the constructor.
 */
public final class WithDrawAccountActivity_MembersInjector implements MembersInjector<WithDrawAccountActivity> {
  private final Provider<WithDrawAccountPresenter> presenterProvider;

  public WithDrawAccountActivity_MembersInjector(
      Provider<WithDrawAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithDrawAccountActivity> create(
      Provider<WithDrawAccountPresenter> presenterProvider) {
    return new WithDrawAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithDrawAccountActivity instance) {
    // Null is rejected with NullPointerException before get() runs, so a bad call leaves the
    // provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
