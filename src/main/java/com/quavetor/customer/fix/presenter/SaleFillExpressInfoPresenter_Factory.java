/*
 * Produces SaleFillExpressInfoPresenter instances for Dagger: create wraps a MembersInjector, and
 * each get builds a new presenter with the no-argument constructor, lets that injector fill its
 * fields and returns the same object.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new SaleFillExpressInfoPresenter on each get(), then runs member injection on it.
 */
public final class SaleFillExpressInfoPresenter_Factory implements Factory<SaleFillExpressInfoPresenter> {
  private final MembersInjector<SaleFillExpressInfoPresenter> membersInjector;

  public SaleFillExpressInfoPresenter_Factory(MembersInjector<SaleFillExpressInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SaleFillExpressInfoPresenter get() {
    // No instance is shared between calls; every request gets its own presenter.
    return MembersInjectors.injectMembers(membersInjector, new SaleFillExpressInfoPresenter());
  }

  public static Factory<SaleFillExpressInfoPresenter> create(MembersInjector<SaleFillExpressInfoPresenter> membersInjector) {
    return new SaleFillExpressInfoPresenter_Factory(membersInjector);
  }
}
