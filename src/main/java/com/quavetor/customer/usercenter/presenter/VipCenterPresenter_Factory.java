/*
 * Produces VipCenterPresenter instances by running the supplied members injector over a newly
 * constructed presenter. Which fields get set is decided by that injector, not by this factory.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VipCenterPresenter_Factory implements Factory<VipCenterPresenter> {
  private final MembersInjector<VipCenterPresenter> membersInjector;

  public VipCenterPresenter_Factory(MembersInjector<VipCenterPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a separate presenter, newly built and injected.
   */
  @Override
  public VipCenterPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VipCenterPresenter());  }

  public static Factory<VipCenterPresenter> create(MembersInjector<VipCenterPresenter> membersInjector) {
    return new VipCenterPresenter_Factory(membersInjector);
  }
}
