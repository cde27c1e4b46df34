/*
 * Turns the given members injector into a source of ready UserCenterNewPresenter objects:
 * construct with the default constructor, inject, then return.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCenterNewPresenter_Factory implements Factory<UserCenterNewPresenter> {
  private final MembersInjector<UserCenterNewPresenter> membersInjector;

  public UserCenterNewPresenter_Factory(MembersInjector<UserCenterNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Example: after get(), the new presenter's fields hold whatever the injector's providers
   * returned during this call.
   */
  @Override
  public UserCenterNewPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserCenterNewPresenter());  }

  public static Factory<UserCenterNewPresenter> create(MembersInjector<UserCenterNewPresenter> membersInjector) {
    return new UserCenterNewPresenter_Factory(membersInjector);
  }
}
