/*
 * Injects a ModifyOrderPresenter into ModifyOrderActivity. The static create factory wraps a
 * Provider, and each injectMembers call pulls one presenter from it and writes it straight into
 * the activity's presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.ModifyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOrderActivity_MembersInjector implements MembersInjector<ModifyOrderActivity> {
  private final Provider<ModifyOrderPresenter> presenterProvider;

  public ModifyOrderActivity_MembersInjector(Provider<ModifyOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyOrderActivity> create(
      Provider<ModifyOrderPresenter> presenterProvider) {
    return new ModifyOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyOrderActivity instance) {
    // A null activity is rejected before the provider is asked, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
