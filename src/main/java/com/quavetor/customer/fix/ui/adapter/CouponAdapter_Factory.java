package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CouponAdapter and injects its members; membersInjector is never assigned in this class.
 */
public final class CouponAdapter_Factory implements Factory<CouponAdapter> {
  private MembersInjector<CouponAdapter> membersInjector;

  @Override
  public CouponAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CouponAdapter());
  }
}
