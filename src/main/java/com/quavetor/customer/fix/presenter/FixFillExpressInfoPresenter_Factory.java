/*
 * Creates FixFillExpressInfoPresenter objects for Dagger. Each get call runs the no-argument
 * constructor and passes the new object through the stored MembersInjector, so callers receive a
 * presenter whose injected fields are already set.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixFillExpressInfoPresenter_Factory implements Factory<FixFillExpressInfoPresenter> {
  private final MembersInjector<FixFillExpressInfoPresenter> membersInjector;

  public FixFillExpressInfoPresenter_Factory(MembersInjector<FixFillExpressInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixFillExpressInfoPresenter get() {
    // Nothing is cached here, so two get calls yield two separate presenters.
    return (FixFillExpressInfoPresenter) MembersInjectors.injectMembers(membersInjector, new FixFillExpressInfoPresenter());
  }

  public static Factory<FixFillExpressInfoPresenter> create(MembersInjector<FixFillExpressInfoPresenter> membersInjector) {
    return new FixFillExpressInfoPresenter_Factory(membersInjector);
  }
}
