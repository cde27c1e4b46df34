/*
 * Dagger members injector that sets a RepairFragment's presenter from a RepairPresenter provider
 * held since construction or create().
 */
package com.quavetor.customer.fix.ui.fragment;

import com.quavetor.customer.fix.presenter.RepairPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairFragment_MembersInjector implements MembersInjector<RepairFragment> {
  private final Provider<RepairPresenter> presenterProvider;

  public RepairFragment_MembersInjector(Provider<RepairPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairFragment> create(
      Provider<RepairPresenter> presenterProvider) {
    return new RepairFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RepairFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so presenter must stay non-private; the provider is queried on every
    // call.
    instance.presenter = presenterProvider.get();
  }
}
