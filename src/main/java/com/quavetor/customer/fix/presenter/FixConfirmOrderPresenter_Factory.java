/*
 * Creates FixConfirmOrderPresenter objects on demand. Each get call builds a fresh presenter and
 * completes field injection before handing it out.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixConfirmOrderPresenter_Factory implements Factory<FixConfirmOrderPresenter> {
  private final MembersInjector<FixConfirmOrderPresenter> membersInjector;

  public FixConfirmOrderPresenter_Factory(MembersInjector<FixConfirmOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixConfirmOrderPresenter get() {
    // The no-argument constructor leaves the fields null. The helper runs the injector on the new
    // object and returns it populated.
    return MembersInjectors.injectMembers(membersInjector, new FixConfirmOrderPresenter());
  }

  public static Factory<FixConfirmOrderPresenter> create(
      MembersInjector<FixConfirmOrderPresenter> membersInjector) {
    return new FixConfirmOrderPresenter_Factory(membersInjector);
  }
}
