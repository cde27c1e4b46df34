/*
 * Sets the presenter of an existing MyRedBagFragment from a provider of RedBagCouponListPresenter.
 * The constructor and create only store the provider, and nothing is asked of it until
 * injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.RedBagCouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a MyRedBagFragment, pulling a fresh value from the provider on every call.
 */
public final class MyRedBagFragment_MembersInjector
    implements MembersInjector<MyRedBagFragment> {
  private final Provider<RedBagCouponListPresenter> presenterProvider;

  public MyRedBagFragment_MembersInjector(
      Provider<RedBagCouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyRedBagFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyRedBagFragment> create(
      Provider<RedBagCouponListPresenter> presenterProvider) {
    return new MyRedBagFragment_MembersInjector(presenterProvider);
  }
}
