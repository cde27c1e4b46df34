/*
 * Fills the injected fields of an already built RecycleNewHomePresenter from three providers: one
 * for the Android context, one for the lifecycle provider and one for the recycle service. The
 * factory calls injectMembers right after construction, so these fields stay unset until that call
 * returns.
 */
package com.quavetor.customer.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.recycle.service.RecycleService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleNewHomePresenter_MembersInjector implements MembersInjector<RecycleNewHomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<RecycleService> recycleServiceProvider;

  public RecycleNewHomePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<RecycleService> recycleServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.recycleServiceProvider = recycleServiceProvider;
  }

  @Override
  public void injectMembers(RecycleNewHomePresenter instance) {
    // A null presenter is rejected with a NullPointerException rather than being skipped quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fields are written directly, so they must stay non-private and in this package. Every call
      // asks each provider again, so the providers' scoping decides whether values are shared
      // between presenters.
      instance.context = contextProvider.get();
      instance.lifecycleProvider = lifecycleProvider.get();
      instance.recycleService = recycleServiceProvider.get();
    }
  }

  public static MembersInjector<RecycleNewHomePresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<RecycleService> recycleServiceProvider) {
    return new RecycleNewHomePresenter_MembersInjector(contextProvider, lifecycleProvider, recycleServiceProvider);
  }
}
