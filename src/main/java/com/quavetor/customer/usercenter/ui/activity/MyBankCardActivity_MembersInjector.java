/*
 * Fills the presenter field of MyBankCardActivity with a BankCardListPresenter taken from the
 * Provider held since construction; create is a static shorthand for the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.BankCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankCardActivity_MembersInjector implements MembersInjector<MyBankCardActivity> {
  private final Provider<BankCardListPresenter> presenterProvider;

  public MyBankCardActivity_MembersInjector(
      Provider<BankCardListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBankCardActivity> create(
      Provider<BankCardListPresenter> presenterProvider) {
    return new MyBankCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBankCardActivity instance) {
    // Passing null throws NullPointerException at once, before presenterProvider.get() runs, so a
    // null activity never triggers a presenter fetch.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
