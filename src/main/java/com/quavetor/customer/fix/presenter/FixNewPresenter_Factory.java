/*
 * Produces FixNewPresenter instances for Dagger by constructing each one with new and then passing
 * it through the stored MembersInjector before returning it.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixNewPresenter_Factory implements Factory<FixNewPresenter> {
  private final MembersInjector<FixNewPresenter> membersInjector;

  public FixNewPresenter_Factory(MembersInjector<FixNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixNewPresenter get() {
    // Injection happens after construction, so the presenter's constructor cannot rely on its
    // injected fields being set yet.
    return (FixNewPresenter) MembersInjectors.injectMembers(membersInjector, new FixNewPresenter());
  }

  public static Factory<FixNewPresenter> create(MembersInjector<FixNewPresenter> membersInjector) {
    return new FixNewPresenter_Factory(membersInjector);
  }
}
