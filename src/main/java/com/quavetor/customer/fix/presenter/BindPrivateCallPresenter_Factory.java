/*
 * Creates BindPrivateCallPresenter objects for the injection graph. Each get call builds a new
 * presenter with its no-argument constructor and fills its fields before handing it out.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPrivateCallPresenter_Factory implements Factory<BindPrivateCallPresenter> {
  private final MembersInjector<BindPrivateCallPresenter> membersInjector;

  public BindPrivateCallPresenter_Factory(MembersInjector<BindPrivateCallPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BindPrivateCallPresenter get() {
    // MembersInjectors.injectMembers runs the stored injector on the new presenter and returns
    // that same object. Callers therefore never receive it with context, lifecycleProvider or
    // fixService still unset.
    return MembersInjectors.injectMembers(membersInjector, new BindPrivateCallPresenter());
  }

  public static Factory<BindPrivateCallPresenter> create(
      MembersInjector<BindPrivateCallPresenter> membersInjector) {
    return new BindPrivateCallPresenter_Factory(membersInjector);
  }
}
