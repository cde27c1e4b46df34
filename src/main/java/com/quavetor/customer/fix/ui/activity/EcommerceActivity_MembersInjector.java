/*
 * Fills the presenter field of EcommerceActivity with an EcommercePresenter taken from a Provider.
 * The activity must already exist, and the field is overwritten on every call.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.EcommercePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcommerceActivity_MembersInjector implements MembersInjector<EcommerceActivity> {
  private final Provider<EcommercePresenter> presenterProvider;

  public EcommerceActivity_MembersInjector(Provider<EcommercePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EcommerceActivity instance) {
    // Rejecting null here keeps the provider from being asked for an object that no instance could
    // receive.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EcommerceActivity> create(Provider<EcommercePresenter> presenterProvider) {
    return new EcommerceActivity_MembersInjector(presenterProvider);
  }
}
