/*
 * Injects a MyOrderNewPresenter into MyOrderNewActivity by calling get() on the stored Provider
 * and writing the result to the activity's presenter field; create builds the injector from that
 * Provider.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.MyOrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderNewActivity_MembersInjector implements MembersInjector<MyOrderNewActivity> {
  private final Provider<MyOrderNewPresenter> presenterProvider;

  public MyOrderNewActivity_MembersInjector(Provider<MyOrderNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderNewActivity> create(
      Provider<MyOrderNewPresenter> presenterProvider) {
    return new MyOrderNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderNewActivity instance) {
    // Null input is an error here rather than a no-op: it throws before anything is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
