/*
 * Wraps the presenter's members injector in Dagger's Factory interface, with create as the static
 * wiring point. No instance is cached, so each get returns a separate presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final MembersInjector<CouponListPresenter> couponListPresenterMembersInjector;

  public CouponListPresenter_Factory(
      MembersInjector<CouponListPresenter> couponListPresenterMembersInjector) {
    this.couponListPresenterMembersInjector = couponListPresenterMembersInjector;
  }

  @Override
  public CouponListPresenter get() {
    // The new presenter passes through the injector, and the same reference comes back with its
    // fields already set.
    return MembersInjectors.injectMembers(
        couponListPresenterMembersInjector, new CouponListPresenter());
  }

  public static Factory<CouponListPresenter> create(
      MembersInjector<CouponListPresenter> couponListPresenterMembersInjector) {
    return new CouponListPresenter_Factory(couponListPresenterMembersInjector);
  }
}
