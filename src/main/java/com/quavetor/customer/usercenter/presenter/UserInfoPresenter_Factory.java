/*
 * Hands out UserInfoPresenter objects, each built by the default constructor and then injected by
 * the members injector passed in at construction.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * The presenter returned is the one just built; injectMembers changes it in place.
   */
  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter());  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector) {
    return new UserInfoPresenter_Factory(membersInjector);
  }
}
