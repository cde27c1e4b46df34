/*
 * Supplies ModifyOrderPresenter instances: each get() builds one with the no-argument constructor,
 * applies the stored MembersInjector, and returns the populated presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyOrderPresenter_Factory implements Factory<ModifyOrderPresenter> {
  private final MembersInjector<ModifyOrderPresenter> membersInjector;

  public ModifyOrderPresenter_Factory(MembersInjector<ModifyOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ModifyOrderPresenter get() {
    // No reuse between calls, so each get() gives a new presenter.
    return (ModifyOrderPresenter) MembersInjectors.injectMembers(membersInjector, new ModifyOrderPresenter());
  }

  public static Factory<ModifyOrderPresenter> create(MembersInjector<ModifyOrderPresenter> membersInjector) {
    return new ModifyOrderPresenter_Factory(membersInjector);
  }
}
