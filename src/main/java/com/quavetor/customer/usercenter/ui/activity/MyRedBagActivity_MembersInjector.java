/*
 * Wires a CouponListPresenter into MyRedBagActivity. injectMembers takes one from the stored
 * Provider and assigns it to the activity's presenter field, so that field's type must accept a
 * CouponListPresenter.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRedBagActivity_MembersInjector implements MembersInjector<MyRedBagActivity> {
  private final Provider<CouponListPresenter> presenterProvider;

  public MyRedBagActivity_MembersInjector(Provider<CouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyRedBagActivity> create(
      Provider<CouponListPresenter> presenterProvider) {
    return new MyRedBagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRedBagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Calling injectMembers again overwrites the field with the result of another get() call
      // rather than keeping the earlier presenter.
      instance.presenter = presenterProvider.get();
    }
  }
}
