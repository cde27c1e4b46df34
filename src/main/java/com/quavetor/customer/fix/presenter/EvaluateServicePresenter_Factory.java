/*
 * Creates EvaluateServicePresenter objects for the injection graph. Each get call builds a fresh
 * presenter and completes its field injection before returning it.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EvaluateServicePresenter_Factory implements Factory<EvaluateServicePresenter> {
  private final MembersInjector<EvaluateServicePresenter> membersInjector;

  public EvaluateServicePresenter_Factory(MembersInjector<EvaluateServicePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EvaluateServicePresenter get() {
    // The presenter is constructed with no arguments, so its fields are null until injectMembers
    // fills them. The helper returns the same instance after injection.
    return MembersInjectors.injectMembers(membersInjector, new EvaluateServicePresenter());
  }

  public static Factory<EvaluateServicePresenter> create(
      MembersInjector<EvaluateServicePresenter> membersInjector) {
    return new EvaluateServicePresenter_Factory(membersInjector);
  }
}
