/*
 * Supplies FixAcountPwdLoginPresenter instances: each get() call builds a fresh presenter with its
 * no-argument constructor, hands it to the stored MembersInjector to fill its fields, and returns
 * that same instance.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixAcountPwdLoginPresenter_Factory implements Factory<FixAcountPwdLoginPresenter> {
  private final MembersInjector<FixAcountPwdLoginPresenter> membersInjector;

  public FixAcountPwdLoginPresenter_Factory(MembersInjector<FixAcountPwdLoginPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixAcountPwdLoginPresenter get() {
    // Nothing is cached here, so two calls yield two distinct, fully injected presenters.
    return (FixAcountPwdLoginPresenter) MembersInjectors.injectMembers(membersInjector, new FixAcountPwdLoginPresenter());
  }

  public static Factory<FixAcountPwdLoginPresenter> create(MembersInjector<FixAcountPwdLoginPresenter> membersInjector) {
    return new FixAcountPwdLoginPresenter_Factory(membersInjector);
  }
}
