/*
 * Assigns the dependencies of a FixPayOrderNewPresenter once the object exists. Three providers
 * are captured through create or the constructor. Each injectMembers call reads one value per
 * provider and writes them into context, lifecycleProvider and fixService in that order,
 * overwriting earlier values if the presenter is injected twice.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPayOrderNewPresenter_MembersInjector implements MembersInjector<FixPayOrderNewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Queried once per injected presenter and nowhere else in this class.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixPayOrderNewPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixPayOrderNewPresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixPayOrderNewPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixPayOrderNewPresenter instance) {
    if (instance == null) {
      // Failing here with a clear message, rather than on the first field write, happens before
      // any provider work.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
