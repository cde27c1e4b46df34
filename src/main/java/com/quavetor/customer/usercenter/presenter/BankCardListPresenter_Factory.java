/*
 * Builds a BankCardListPresenter on every get() using its no-argument constructor and then applies
 * the held members injector before returning it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  private final MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector;

  public BankCardListPresenter_Factory(
      MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector) {
    this.bankCardListPresenterMembersInjector = bankCardListPresenterMembersInjector;
  }

  @Override
  public BankCardListPresenter get() {
    // Injection is applied to the just-created object and that same object is returned, so the
    // factory adds no wrapping and keeps no reference to it.
    return MembersInjectors.injectMembers(bankCardListPresenterMembersInjector, new BankCardListPresenter());
  }

  public static Factory<BankCardListPresenter> create(
      MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector) {
    return new BankCardListPresenter_Factory(bankCardListPresenterMembersInjector);
  }
}
