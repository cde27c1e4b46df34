/*
 * Injects three dependencies into a RecycleRefusePresenter after it has been constructed: the
 * Android context, the lifecycle provider and the recycle service, each taken from its own
 * Provider. The matching factory calls injectMembers straight after construction.
 */
package com.quavetor.customer.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.recycle.service.RecycleService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleRefusePresenter_MembersInjector implements MembersInjector<RecycleRefusePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<RecycleService> recycleServiceProvider;

  public RecycleRefusePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<RecycleService> recycleServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.recycleServiceProvider = recycleServiceProvider;
  }

  @Override
  public void injectMembers(RecycleRefusePresenter instance) {
    // A null target makes injectMembers throw a NullPointerException before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Direct field writes require these fields to stay non-private in this package. Each call
      // asks every provider again, so provider scoping decides whether instances are shared.
      instance.context = contextProvider.get();
      instance.lifecycleProvider = lifecycleProvider.get();
      instance.recycleService = recycleServiceProvider.get();
    }
  }

  public static MembersInjector<RecycleRefusePresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<RecycleService> recycleServiceProvider) {
    return new RecycleRefusePresenter_MembersInjector(contextProvider, lifecycleProvider, recycleServiceProvider);
  }
}
