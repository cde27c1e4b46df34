package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a ChooseFixPlanAdapter and injects its members; membersInjector is never assigned in this
 * class.
 */
public final class ChooseFixPlanAdapter_Factory implements Factory<ChooseFixPlanAdapter> {
  private MembersInjector<ChooseFixPlanAdapter> membersInjector;

  @Override
  public ChooseFixPlanAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseFixPlanAdapter());
  }
}
