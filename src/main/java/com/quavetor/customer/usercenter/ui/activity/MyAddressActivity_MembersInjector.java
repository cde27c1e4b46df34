/*
 * Supplies MyAddressActivity with its AddressListPresenter. create wraps the given Provider, and
 * each injectMembers call fetches a presenter from it and stores it in the activity's presenter
 * field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.AddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressActivity_MembersInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<AddressListPresenter> presenterProvider;

  public MyAddressActivity_MembersInjector(Provider<AddressListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAddressActivity> create(
      Provider<AddressListPresenter> presenterProvider) {
    return new MyAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The field is written directly, so it must stay non-private and reachable from this
      // package.
      instance.presenter = presenterProvider.get();
    }
  }
}
