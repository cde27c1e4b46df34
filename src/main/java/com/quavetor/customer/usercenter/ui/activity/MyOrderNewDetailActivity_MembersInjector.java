/*
 * Gives MyOrderNewDetailActivity a MyOrderNewDetailPresenter. The injector keeps one Provider, and
 * every injectMembers call draws a presenter from it and sets the activity's presenter field
 * directly.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.MyOrderNewDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderNewDetailActivity_MembersInjector implements MembersInjector<MyOrderNewDetailActivity> {
  private final Provider<MyOrderNewDetailPresenter> presenterProvider;

  public MyOrderNewDetailActivity_MembersInjector(
      Provider<MyOrderNewDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderNewDetailActivity> create(
      Provider<MyOrderNewDetailPresenter> presenterProvider) {
    return new MyOrderNewDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderNewDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The assignment reaches into the activity's field, so presenter must remain visible within
      // this package for this line to compile.
      instance.presenter = presenterProvider.get();
    }
  }
}
