package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a ChooseCouponAdapter and injects its members; membersInjector is never assigned in this
 * class.
 */
public final class ChooseCouponAdapter_Factory implements Factory<ChooseCouponAdapter> {
  private MembersInjector<ChooseCouponAdapter> membersInjector;

  @Override
  public ChooseCouponAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseCouponAdapter());
  }
}
