/*
 * Yields ForgetPwdPresenter instances: get() makes a new one with the no-argument constructor and
 * runs the stored MembersInjector over it before returning.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final MembersInjector<ForgetPwdPresenter> membersInjector;

  public ForgetPwdPresenter_Factory(MembersInjector<ForgetPwdPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ForgetPwdPresenter get() {
    // Returns the same object that was injected, and a new object is built on each call.
    return (ForgetPwdPresenter) MembersInjectors.injectMembers(membersInjector, new ForgetPwdPresenter());
  }

  public static Factory<ForgetPwdPresenter> create(MembersInjector<ForgetPwdPresenter> membersInjector) {
    return new ForgetPwdPresenter_Factory(membersInjector);
  }
}
