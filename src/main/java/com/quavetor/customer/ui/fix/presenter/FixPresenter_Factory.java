/*
 * Builds FixPresenter instances for Dagger. Each get() call takes an ExtendApiService from the
 * provider, constructs the presenter with it, then applies the members injector and returns the
 * same object. create only wraps the constructor. The null checks are asserts and take effect only
 * with assertions enabled.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.ui.api.ExtendApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixPresenter_Factory implements Factory<FixPresenter> {
  private final MembersInjector<FixPresenter> fixPresenterMembersInjector;

  private final Provider<ExtendApiService> extendApiServiceProvider;

  public FixPresenter_Factory(
      MembersInjector<FixPresenter> fixPresenterMembersInjector,
      Provider<ExtendApiService> extendApiServiceProvider) {
    assert fixPresenterMembersInjector != null;
    this.fixPresenterMembersInjector = fixPresenterMembersInjector;
    assert extendApiServiceProvider != null;
    this.extendApiServiceProvider = extendApiServiceProvider;
  }

  @Override
  public FixPresenter get() {
    // Injection happens after construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        fixPresenterMembersInjector, new FixPresenter(extendApiServiceProvider.get()));
  }

  public static Factory<FixPresenter> create(
      MembersInjector<FixPresenter> fixPresenterMembersInjector,
      Provider<ExtendApiService> extendApiServiceProvider) {
    return new FixPresenter_Factory(fixPresenterMembersInjector, extendApiServiceProvider);
  }
}
