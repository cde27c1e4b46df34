/*
 * Dagger factory for FixSreachModelPresenter: get() creates a presenter with its no-argument
 * constructor, then passes it to the stored members injector, so its context, lifecycle and
 * service fields are set before it is returned.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new FixSreachModelPresenter on each get(), then runs member injection on it.
 */
public final class FixSreachModelPresenter_Factory implements Factory<FixSreachModelPresenter> {
  private final MembersInjector<FixSreachModelPresenter> membersInjector;

  public FixSreachModelPresenter_Factory(MembersInjector<FixSreachModelPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixSreachModelPresenter get() {
    // Each call returns a new presenter, so two callers never share one instance or its state.
    return MembersInjectors.injectMembers(membersInjector, new FixSreachModelPresenter());
  }

  public static Factory<FixSreachModelPresenter> create(MembersInjector<FixSreachModelPresenter> membersInjector) {
    return new FixSreachModelPresenter_Factory(membersInjector);
  }
}
