/*
 * Supplies RecycleOrderPresenter instances: it constructs one with the default constructor, then
 * injects members through the stored injector before returning it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleOrderPresenter_Factory implements Factory<RecycleOrderPresenter> {
  /**
   * Set once in the constructor and not null-checked here; get() relies on it.
   */
  private final MembersInjector<RecycleOrderPresenter> membersInjector;

  public RecycleOrderPresenter_Factory(MembersInjector<RecycleOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleOrderPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RecycleOrderPresenter());  }

  public static Factory<RecycleOrderPresenter> create(MembersInjector<RecycleOrderPresenter> membersInjector) {
    return new RecycleOrderPresenter_Factory(membersInjector);
  }
}
