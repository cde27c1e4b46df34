/*
 * Builds a FixHeadLinePresenter on each get call by invoking its no-argument constructor. It then
 * runs the held MembersInjector on the new object, so the presenter is returned with its injected
 * fields set.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixHeadLinePresenter_Factory implements Factory<FixHeadLinePresenter> {
  private final MembersInjector<FixHeadLinePresenter> membersInjector;

  public FixHeadLinePresenter_Factory(MembersInjector<FixHeadLinePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixHeadLinePresenter get() {
    // The cast turns the helper's return value back into FixHeadLinePresenter, and a fresh object
    // is made every time.
    return (FixHeadLinePresenter) MembersInjectors.injectMembers(membersInjector, new FixHeadLinePresenter());
  }

  public static Factory<FixHeadLinePresenter> create(MembersInjector<FixHeadLinePresenter> membersInjector) {
    return new FixHeadLinePresenter_Factory(membersInjector);
  }
}
