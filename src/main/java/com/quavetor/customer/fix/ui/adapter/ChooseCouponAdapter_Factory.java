package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a ChooseCouponAdapter and injects its members; membersInjector defaults to a no-op
 * injector.
 */
public final class ChooseCouponAdapter_Factory implements Factory<ChooseCouponAdapter> {
  private MembersInjector<ChooseCouponAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public ChooseCouponAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseCouponAdapter());
  }
}
