package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a FixEvaluateStarAdapter and injects its members; membersInjector defaults to a no-op
 * injector.
 */
public final class FixEvaluateStarAdapter_Factory implements Factory<FixEvaluateStarAdapter> {
  private MembersInjector<FixEvaluateStarAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public FixEvaluateStarAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FixEvaluateStarAdapter());
  }
}
