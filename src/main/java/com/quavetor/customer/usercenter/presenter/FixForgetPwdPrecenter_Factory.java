/*
 * Builds FixForgetPwdPrecenter objects: get() creates a new instance through the no-argument
 * constructor, lets the stored MembersInjector assign its dependencies, and returns that instance.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixForgetPwdPrecenter_Factory implements Factory<FixForgetPwdPrecenter> {
  private final MembersInjector<FixForgetPwdPrecenter> membersInjector;

  public FixForgetPwdPrecenter_Factory(MembersInjector<FixForgetPwdPrecenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixForgetPwdPrecenter get() {
    // A new presenter is made on every call, and none is kept between calls.
    return (FixForgetPwdPrecenter) MembersInjectors.injectMembers(membersInjector, new FixForgetPwdPrecenter());
  }

  public static Factory<FixForgetPwdPrecenter> create(MembersInjector<FixForgetPwdPrecenter> membersInjector) {
    return new FixForgetPwdPrecenter_Factory(membersInjector);
  }
}
