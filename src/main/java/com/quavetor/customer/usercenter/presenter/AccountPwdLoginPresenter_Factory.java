/*
 * Produces AccountPwdLoginPresenter objects by constructing one with no arguments and handing it
 * to the held members injector, which sets its dependencies before get() returns it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountPwdLoginPresenter_Factory implements Factory<AccountPwdLoginPresenter> {
  private final MembersInjector<AccountPwdLoginPresenter> accountPwdLoginPresenterMembersInjector;

  public AccountPwdLoginPresenter_Factory(
      MembersInjector<AccountPwdLoginPresenter> accountPwdLoginPresenterMembersInjector) {
    this.accountPwdLoginPresenterMembersInjector = accountPwdLoginPresenterMembersInjector;
  }

  @Override
  public AccountPwdLoginPresenter get() {
    // Every call allocates a new presenter; the injector throws if given null, but the freshly
    // created instance passed here is never null.
    return MembersInjectors.injectMembers(
        accountPwdLoginPresenterMembersInjector, new AccountPwdLoginPresenter());
  }

  public static Factory<AccountPwdLoginPresenter> create(
      MembersInjector<AccountPwdLoginPresenter> accountPwdLoginPresenterMembersInjector) {
    return new AccountPwdLoginPresenter_Factory(accountPwdLoginPresenterMembersInjector);
  }
}
