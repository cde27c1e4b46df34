/*
 * Supplies WithDrawCashPresenter objects. get() constructs a fresh presenter with the no-argument
 * constructor and runs the held members injector on it, so every call yields a distinct,
 * field-injected instance.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawCashPresenter_Factory implements Factory<WithDrawCashPresenter> {
  private final MembersInjector<WithDrawCashPresenter> membersInjector;

  public WithDrawCashPresenter_Factory(MembersInjector<WithDrawCashPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WithDrawCashPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WithDrawCashPresenter());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<WithDrawCashPresenter> create(
      MembersInjector<WithDrawCashPresenter> membersInjector) {
    return new WithDrawCashPresenter_Factory(membersInjector);
  }
}
