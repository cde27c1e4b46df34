/*
 * Supplies FixPlaceOrderPresenter instances to Dagger. Each get creates one with its no-argument
 * constructor and then passes it through the held MembersInjector, which sets the dependency
 * fields before the object is returned.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPlaceOrderPresenter_Factory implements Factory<FixPlaceOrderPresenter> {
  private final MembersInjector<FixPlaceOrderPresenter> membersInjector;

  public FixPlaceOrderPresenter_Factory(MembersInjector<FixPlaceOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPlaceOrderPresenter get() {
    // No instance is reused, so each caller works on its own presenter.
    return (FixPlaceOrderPresenter) MembersInjectors.injectMembers(membersInjector, new FixPlaceOrderPresenter());
  }

  public static Factory<FixPlaceOrderPresenter> create(MembersInjector<FixPlaceOrderPresenter> membersInjector) {
    return new FixPlaceOrderPresenter_Factory(membersInjector);
  }
}
