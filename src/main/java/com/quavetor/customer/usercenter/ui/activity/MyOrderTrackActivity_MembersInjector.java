/*
 * Sets MyOrderTrackActivity's presenter field to a MyOrderTrackPresenter obtained from the
 * Provider passed to create or to the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.MyOrderTrackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderTrackActivity_MembersInjector implements MembersInjector<MyOrderTrackActivity> {
  private final Provider<MyOrderTrackPresenter> presenterProvider;

  public MyOrderTrackActivity_MembersInjector(Provider<MyOrderTrackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderTrackActivity> create(
      Provider<MyOrderTrackPresenter> presenterProvider) {
    return new MyOrderTrackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderTrackActivity instance) {
    // A null activity throws NullPointerException with a fixed message before the provider is
    // touched; otherwise exactly one get() call supplies the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
