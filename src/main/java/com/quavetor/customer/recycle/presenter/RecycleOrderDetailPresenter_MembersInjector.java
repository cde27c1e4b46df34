/*
 * Sets the context, lifecycle provider and recycle service on a RecycleOrderDetailPresenter that
 * has already been constructed. Each value is pulled from its Provider at injection time. The
 * factory invokes this immediately after creating the presenter, so the presenter only works after
 * that step.
 */
package com.quavetor.customer.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.recycle.service.RecycleService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderDetailPresenter_MembersInjector implements MembersInjector<RecycleOrderDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<RecycleService> recycleServiceProvider;

  public RecycleOrderDetailPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<RecycleService> recycleServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.recycleServiceProvider = recycleServiceProvider;
  }

  @Override
  public void injectMembers(RecycleOrderDetailPresenter instance) {
    // Null input fails fast with a NullPointerException, and no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The fields are assigned directly from this class, so renaming or making them private
      // breaks injection. Providers are queried on every call, so their scoping decides whether
      // values are shared.
      instance.context = contextProvider.get();
      instance.lifecycleProvider = lifecycleProvider.get();
      instance.recycleService = recycleServiceProvider.get();
    }
  }

  public static MembersInjector<RecycleOrderDetailPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<RecycleService> recycleServiceProvider) {
    return new RecycleOrderDetailPresenter_MembersInjector(contextProvider, lifecycleProvider, recycleServiceProvider);
  }
}
