/*
 * Fills OrderEngineerLocationActivity's presenter field with an OrderEngineerLocationPresenter.
 * The Provider kept since construction is asked for one presenter on each injectMembers call, and
 * create is the static entry point that builds the injector.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.OrderEngineerLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEngineerLocationActivity_MembersInjector implements MembersInjector<OrderEngineerLocationActivity> {
  private final Provider<OrderEngineerLocationPresenter> presenterProvider;

  public OrderEngineerLocationActivity_MembersInjector(
      Provider<OrderEngineerLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderEngineerLocationActivity> create(
      Provider<OrderEngineerLocationPresenter> presenterProvider) {
    return new OrderEngineerLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderEngineerLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The field is assigned from outside its class, so its visibility must allow package access;
      // a repeat injection swaps in whatever get() returns next.
      instance.presenter = presenterProvider.get();
    }
  }
}
