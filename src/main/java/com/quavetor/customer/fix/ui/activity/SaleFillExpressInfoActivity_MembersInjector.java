/*
 * Sets the SaleFillExpressInfoPresenter of an existing SaleFillExpressInfoActivity. The injector
 * keeps only its provider, so reusing it across activity instances gives each one its own get()
 * result.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.SaleFillExpressInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a SaleFillExpressInfoActivity from the provider.
 */
public final class SaleFillExpressInfoActivity_MembersInjector implements MembersInjector<SaleFillExpressInfoActivity> {
  private final Provider<SaleFillExpressInfoPresenter> presenterProvider;

  public SaleFillExpressInfoActivity_MembersInjector(Provider<SaleFillExpressInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static MembersInjector<SaleFillExpressInfoActivity> create(Provider<SaleFillExpressInfoPresenter> presenterProvider) {
    return new SaleFillExpressInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaleFillExpressInfoActivity instance) {
    // A null target throws before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, with no setter.
    instance.presenter = presenterProvider.get();
  }

}
