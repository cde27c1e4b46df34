package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CouponAdapter and injects its members; membersInjector defaults to a no-op injector.
 */
public final class CouponAdapter_Factory implements Factory<CouponAdapter> {
  private MembersInjector<CouponAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public CouponAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CouponAdapter());
  }
}
