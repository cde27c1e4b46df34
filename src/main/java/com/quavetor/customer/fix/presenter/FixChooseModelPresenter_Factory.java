/*
 * Creates FixChooseModelPresenter objects. Each get call makes a new presenter with the
 * no-argument constructor and injects its fields before returning, so no instance is reused.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixChooseModelPresenter_Factory implements Factory<FixChooseModelPresenter> {
  private final MembersInjector<FixChooseModelPresenter> membersInjector;

  public FixChooseModelPresenter_Factory(MembersInjector<FixChooseModelPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixChooseModelPresenter get() {
    // injectMembers applies the stored injector to the new object and hands back that same object.
    // The caller sees only a presenter whose fields are already set.
    return MembersInjectors.injectMembers(membersInjector, new FixChooseModelPresenter());
  }

  public static Factory<FixChooseModelPresenter> create(
      MembersInjector<FixChooseModelPresenter> membersInjector) {
    return new FixChooseModelPresenter_Factory(membersInjector);
  }
}
