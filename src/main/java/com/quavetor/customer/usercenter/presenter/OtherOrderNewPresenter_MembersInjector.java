/*
 * Fills the context and lifecycleProvider fields of an OtherOrderNewPresenter that already exists,
 * using two providers stored at construction. Until injectMembers runs on a presenter, those
 * fields keep their default values.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherOrderNewPresenter_MembersInjector implements MembersInjector<OtherOrderNewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  public OtherOrderNewPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static MembersInjector<OtherOrderNewPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider) {
    return new OtherOrderNewPresenter_MembersInjector(contextProvider, lifecycleProvider);
  }

  /**
   * Each call asks both providers again through get(). Whether two presenters share a Context or
   * lifecycle object therefore depends on what the providers return.
   */
  @Override
  public void injectMembers(OtherOrderNewPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
  }
}
