/*
 * Makes GrowthValuePresenter instances: every get() constructs one with the no-argument
 * constructor, has the held MembersInjector fill its fields, and hands it back.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GrowthValuePresenter_Factory implements Factory<GrowthValuePresenter> {
  private final MembersInjector<GrowthValuePresenter> membersInjector;

  public GrowthValuePresenter_Factory(MembersInjector<GrowthValuePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GrowthValuePresenter get() {
    // Nothing is cached, so each call returns a separate presenter.
    return (GrowthValuePresenter) MembersInjectors.injectMembers(membersInjector, new GrowthValuePresenter());
  }

  public static Factory<GrowthValuePresenter> create(MembersInjector<GrowthValuePresenter> membersInjector) {
    return new GrowthValuePresenter_Factory(membersInjector);
  }
}
