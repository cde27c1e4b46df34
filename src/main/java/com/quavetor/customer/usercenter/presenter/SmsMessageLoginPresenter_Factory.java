/*
 * Builds SmsMessageLoginPresenter instances on demand. It creates a new object with the
 * no-argument constructor, then the stored injector fills its fields before get() returns it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmsMessageLoginPresenter_Factory implements Factory<SmsMessageLoginPresenter> {
  private final MembersInjector<SmsMessageLoginPresenter> membersInjector;

  public SmsMessageLoginPresenter_Factory(MembersInjector<SmsMessageLoginPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Returns the object MembersInjectors.injectMembers hands back, which is the freshly built
   * presenter itself.
   */
  @Override
  public SmsMessageLoginPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SmsMessageLoginPresenter());  }

  public static Factory<SmsMessageLoginPresenter> create(MembersInjector<SmsMessageLoginPresenter> membersInjector) {
    return new SmsMessageLoginPresenter_Factory(membersInjector);
  }
}
