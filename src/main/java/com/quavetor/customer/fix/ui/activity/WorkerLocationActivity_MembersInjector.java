/*
 * Fills the presenter field of an existing WorkerLocationActivity with a BindPrivateCallPresenter.
 * Unlike the other injectors in this package, the presenter type is not named after the activity.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.BindPrivateCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a WorkerLocationActivity from the provider.
 */
public final class WorkerLocationActivity_MembersInjector implements MembersInjector<WorkerLocationActivity> {
  /**
   * Typed as BindPrivateCallPresenter, so only that binding can satisfy this injector.
   */
  private final Provider<BindPrivateCallPresenter> presenterProvider;

  public WorkerLocationActivity_MembersInjector(Provider<BindPrivateCallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkerLocationActivity> create(Provider<BindPrivateCallPresenter> presenterProvider) {
    return new WorkerLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkerLocationActivity instance) {
    // Rejects a null activity before asking the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
