package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a ChooseFixPlanAdapter and injects its members; membersInjector defaults to a no-op
 * injector.
 */
public final class ChooseFixPlanAdapter_Factory implements Factory<ChooseFixPlanAdapter> {
  private MembersInjector<ChooseFixPlanAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public ChooseFixPlanAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseFixPlanAdapter());
  }
}
