/*
 * A Dagger members injector that sets FixFragment's mPresenter from a provider. It calls the
 * provider once per injectMembers call.
 */
package com.quavetor.customer.ui.fix.fragment;

import com.quavetor.customer.ui.fix.presenter.FixPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixFragment_MembersInjector implements MembersInjector<FixFragment> {
  private final Provider<FixPresenter> mPresenterProvider;

  public FixFragment_MembersInjector(Provider<FixPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixFragment> create(Provider<FixPresenter> mPresenterProvider) {
    return new FixFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
