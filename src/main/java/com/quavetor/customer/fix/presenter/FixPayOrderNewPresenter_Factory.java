/*
 * Hands out FixPayOrderNewPresenter instances for Dagger. Every get call constructs a new
 * presenter with the no-argument constructor and routes it through the stored MembersInjector, so
 * its fields are set before it reaches the caller.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPayOrderNewPresenter_Factory implements Factory<FixPayOrderNewPresenter> {
  private final MembersInjector<FixPayOrderNewPresenter> membersInjector;

  public FixPayOrderNewPresenter_Factory(MembersInjector<FixPayOrderNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPayOrderNewPresenter get() {
    // Each call returns a distinct object; sharing one presenter would require scoping outside
    // this class.
    return (FixPayOrderNewPresenter) MembersInjectors.injectMembers(membersInjector, new FixPayOrderNewPresenter());
  }

  public static Factory<FixPayOrderNewPresenter> create(MembersInjector<FixPayOrderNewPresenter> membersInjector) {
    return new FixPayOrderNewPresenter_Factory(membersInjector);
  }
}
