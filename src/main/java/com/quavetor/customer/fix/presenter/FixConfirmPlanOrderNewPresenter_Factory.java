/*
 * Creates FixConfirmPlanOrderNewPresenter objects for the injection graph. Each get call
 * constructs a new presenter with no arguments and finishes injecting its fields before returning
 * it, so separate calls never share an instance.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixConfirmPlanOrderNewPresenter_Factory
    implements Factory<FixConfirmPlanOrderNewPresenter> {
  private final MembersInjector<FixConfirmPlanOrderNewPresenter> membersInjector;

  public FixConfirmPlanOrderNewPresenter_Factory(
      MembersInjector<FixConfirmPlanOrderNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixConfirmPlanOrderNewPresenter get() {
    // injectMembers runs the stored injector on the new presenter and returns that same presenter.
    // Callers never receive it with unset fields.
    return MembersInjectors.injectMembers(membersInjector, new FixConfirmPlanOrderNewPresenter());
  }

  public static Factory<FixConfirmPlanOrderNewPresenter> create(
      MembersInjector<FixConfirmPlanOrderNewPresenter> membersInjector) {
    return new FixConfirmPlanOrderNewPresenter_Factory(membersInjector);
  }
}
