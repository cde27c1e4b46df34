/*
 * Sets the context, lifecycleProvider and recycleService fields of a RecycleHomePresenter from
 * three providers. RecycleHomePresenter_Factory calls injectMembers right after constructing the
 * presenter, so the constructor runs before any of these fields holds an injected value.
 */
package com.quavetor.customer.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.recycle.service.RecycleService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleHomePresenter_MembersInjector implements MembersInjector<RecycleHomePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<RecycleService> recycleServiceProvider;

  public RecycleHomePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<RecycleService> recycleServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.recycleServiceProvider = recycleServiceProvider;
  }

  @Override
  public void injectMembers(RecycleHomePresenter instance) {
    // A null presenter is refused with a NullPointerException, and no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each injection, so whether presenters share a Context or
    // service depends on how those providers are scoped.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.recycleService = recycleServiceProvider.get();
  }

  public static MembersInjector<RecycleHomePresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<RecycleService> recycleServiceProvider) {
    return new RecycleHomePresenter_MembersInjector(contextProvider, lifecycleProvider, recycleServiceProvider);
  }
}
