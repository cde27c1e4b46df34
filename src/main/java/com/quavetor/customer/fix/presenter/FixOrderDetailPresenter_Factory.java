/*
 * Serves FixOrderDetailPresenter objects through Dagger's Factory interface. The injector is kept
 * from construction, and each get call builds a new presenter and immediately has its dependency
 * fields assigned by that injector.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixOrderDetailPresenter_Factory implements Factory<FixOrderDetailPresenter> {
  private final MembersInjector<FixOrderDetailPresenter> membersInjector;

  public FixOrderDetailPresenter_Factory(
      MembersInjector<FixOrderDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixOrderDetailPresenter get() {
    // Construction must precede injection because the injector writes into an already existing
    // object; the cast restores the presenter type of the returned object.
    return (FixOrderDetailPresenter)
        MembersInjectors.injectMembers(membersInjector, new FixOrderDetailPresenter());
  }

  public static Factory<FixOrderDetailPresenter> create(
      MembersInjector<FixOrderDetailPresenter> membersInjector) {
    return new FixOrderDetailPresenter_Factory(membersInjector);
  }
}
