/*
 * Creates FixEvaluateServicePresenter objects on demand. Each get call builds a fresh presenter
 * and has its fields injected before returning it, so no two calls share an instance.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixEvaluateServicePresenter_Factory
    implements Factory<FixEvaluateServicePresenter> {
  private final MembersInjector<FixEvaluateServicePresenter> membersInjector;

  public FixEvaluateServicePresenter_Factory(
      MembersInjector<FixEvaluateServicePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixEvaluateServicePresenter get() {
    // The presenter's fields are null after the no-argument constructor. The helper applies the
    // stored injector and returns the same object with those fields filled.
    return MembersInjectors.injectMembers(membersInjector, new FixEvaluateServicePresenter());
  }

  public static Factory<FixEvaluateServicePresenter> create(
      MembersInjector<FixEvaluateServicePresenter> membersInjector) {
    return new FixEvaluateServicePresenter_Factory(membersInjector);
  }
}
