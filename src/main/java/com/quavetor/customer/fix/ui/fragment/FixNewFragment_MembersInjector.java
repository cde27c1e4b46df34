/*
 * Dagger members injector that sets a FixNewFragment's presenter from a FixNewPresenter provider
 * held since construction or create().
 */
package com.quavetor.customer.fix.ui.fragment;

import com.quavetor.customer.fix.presenter.FixNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixNewFragment_MembersInjector implements MembersInjector<FixNewFragment> {
  private final Provider<FixNewPresenter> presenterProvider;

  public FixNewFragment_MembersInjector(Provider<FixNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixNewFragment> create(Provider<FixNewPresenter> presenterProvider) {
    return new FixNewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixNewFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so presenter must stay non-private; the provider is queried on every
    // call.
    instance.presenter = presenterProvider.get();
  }

}
