/*
 * Dagger members injector that fills a FixFragment's presenter field from a FixPresenter provider;
 * create() and the constructor only store the provider.
 */
package com.quavetor.customer.fix.ui.fragment;

import com.quavetor.customer.fix.presenter.FixPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixFragment_MembersInjector implements MembersInjector<FixFragment> {
  private final Provider<FixPresenter> presenterProvider;

  public FixFragment_MembersInjector(Provider<FixPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixFragment> create(Provider<FixPresenter> presenterProvider) {
    return new FixFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixFragment instance) {
    // Rejects a null fragment up front instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written directly, so the field must not be private; each injection asks the provider again.
    instance.presenter = presenterProvider.get();
  }

}
