/*
 * Creates RedBagCouponListPresenter objects by pairing a plain constructor call with the members
 * injector given at construction. The returned presenter has its injected fields set.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RedBagCouponListPresenter_Factory implements Factory<RedBagCouponListPresenter> {
  private final MembersInjector<RedBagCouponListPresenter> membersInjector;

  public RedBagCouponListPresenter_Factory(MembersInjector<RedBagCouponListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Example: two get() calls yield two distinct presenters, each passed once through
   * injectMembers.
   */
  @Override
  public RedBagCouponListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RedBagCouponListPresenter());  }

  public static Factory<RedBagCouponListPresenter> create(MembersInjector<RedBagCouponListPresenter> membersInjector) {
    return new RedBagCouponListPresenter_Factory(membersInjector);
  }
}
