/*
 * Creates each UserCenterPresenter with the no-argument constructor and immediately hands it to
 * the stored members injector, returning it with its fields injected.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory holds no state apart from this final injector, so one factory can serve many get()
 * calls.
 */
public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final MembersInjector<UserCenterPresenter> membersInjector;

  public UserCenterPresenter_Factory(MembersInjector<UserCenterPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UserCenterPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserCenterPresenter());  }

  public static Factory<UserCenterPresenter> create(MembersInjector<UserCenterPresenter> membersInjector) {
    return new UserCenterPresenter_Factory(membersInjector);
  }
}
