/*
 * Creates EcommercePresenter objects on demand. Each get call constructs a new presenter and
 * injects its fields before returning it, so nothing is shared between calls.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EcommercePresenter_Factory implements Factory<EcommercePresenter> {
  private final MembersInjector<EcommercePresenter> membersInjector;

  public EcommercePresenter_Factory(MembersInjector<EcommercePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EcommercePresenter get() {
    // The helper runs the stored injector on the new presenter and returns that same presenter,
    // fully populated.
    return MembersInjectors.injectMembers(membersInjector, new EcommercePresenter());
  }

  public static Factory<EcommercePresenter> create(
      MembersInjector<EcommercePresenter> membersInjector) {
    return new EcommercePresenter_Factory(membersInjector);
  }
}
