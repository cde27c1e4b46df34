/*
 * Completes an AddUserAccountPresenter by assigning its context, lifecycleProvider and
 * userCenterService fields from the providers held since construction. The presenter's factory
 * applies it immediately after the no-argument constructor runs, and create() only wraps the
 * constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUserAccountPresenter_MembersInjector
    implements MembersInjector<AddUserAccountPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public AddUserAccountPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(AddUserAccountPresenter instance) {
    // Null is rejected with a NullPointerException so that no provider value is fetched for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in field order, one get() each per call; an exception from one stops the
    // remaining assignments and leaves those fields as they were.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  public static MembersInjector<AddUserAccountPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    return new AddUserAccountPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, userCenterServiceProvider);
  }
}
