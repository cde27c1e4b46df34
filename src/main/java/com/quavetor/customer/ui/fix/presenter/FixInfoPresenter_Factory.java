/*
 * Dagger factory for FixInfoPresenter that creates a new presenter on each get call from the
 * service and context providers, then runs the members injector on it.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.FixApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixInfoPresenter_Factory implements Factory<FixInfoPresenter> {
  private final MembersInjector<FixInfoPresenter> fixInfoPresenterMembersInjector;
  private final Provider<FixApiService> fixApiServiceProvider;
  private final Provider<Context> contextProvider;
  public FixInfoPresenter_Factory(
      MembersInjector<FixInfoPresenter> fixInfoPresenterMembersInjector, Provider<FixApiService> fixApiServiceProvider, Provider<Context> contextProvider) {
    // With assertions disabled, which is the JVM default, these checks are skipped and null values
    // are kept.
    assert fixInfoPresenterMembersInjector != null;
    this.fixInfoPresenterMembersInjector = fixInfoPresenterMembersInjector;
    assert fixApiServiceProvider != null;
    this.fixApiServiceProvider = fixApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  @Override
  public FixInfoPresenter get() {
    // The providers are read on every call, so each presenter gets whatever instances they hand
    // out at that moment.
    return MembersInjectors.injectMembers(fixInfoPresenterMembersInjector, new FixInfoPresenter(fixApiServiceProvider.get(), contextProvider.get()));
  }
  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<FixInfoPresenter> create(MembersInjector<FixInfoPresenter> fixInfoPresenterMembersInjector, Provider<FixApiService> fixApiServiceProvider, Provider<Context> contextProvider) {
    return new FixInfoPresenter_Factory(fixInfoPresenterMembersInjector, fixApiServiceProvider, contextProvider);
  }
}
