package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a FixEvaluateStarAdapter and injects its members; membersInjector is never assigned in
 * this class.
 */
public final class FixEvaluateStarAdapter_Factory implements Factory<FixEvaluateStarAdapter> {
  private MembersInjector<FixEvaluateStarAdapter> membersInjector;

  @Override
  public FixEvaluateStarAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FixEvaluateStarAdapter());
  }
}
