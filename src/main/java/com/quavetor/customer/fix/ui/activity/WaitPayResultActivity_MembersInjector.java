/*
 * Fills the presenter of an existing WaitPayResultActivity from a WaitPayResultPresenter provider.
 * injectMembers does one null check and one field write, nothing else.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.WaitPayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a WaitPayResultActivity from the provider.
 */
public final class WaitPayResultActivity_MembersInjector implements MembersInjector<WaitPayResultActivity> {
  /**
   * The provider is stored rather than a presenter, so getting the presenter waits until
   * injection.
   */
  private final Provider<WaitPayResultPresenter> presenterProvider;

  public WaitPayResultActivity_MembersInjector(Provider<WaitPayResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitPayResultActivity> create(Provider<WaitPayResultPresenter> presenterProvider) {
    return new WaitPayResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WaitPayResultActivity instance) {
    // A null activity stops here with an exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
