/*
 * Supplies FixSaleDetailPresenter objects to Dagger. Each get call instantiates the presenter with
 * its no-argument constructor and applies the stored MembersInjector before returning it, so every
 * caller gets a separate, injected instance.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixSaleDetailPresenter_Factory implements Factory<FixSaleDetailPresenter> {
  private final MembersInjector<FixSaleDetailPresenter> membersInjector;

  public FixSaleDetailPresenter_Factory(MembersInjector<FixSaleDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixSaleDetailPresenter get() {
    // The cast turns the helper's return value back into FixSaleDetailPresenter.
    return (FixSaleDetailPresenter) MembersInjectors.injectMembers(membersInjector, new FixSaleDetailPresenter());
  }

  public static Factory<FixSaleDetailPresenter> create(MembersInjector<FixSaleDetailPresenter> membersInjector) {
    return new FixSaleDetailPresenter_Factory(membersInjector);
  }
}
