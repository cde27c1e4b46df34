/*
 * Injects the presenter of EvaluateServiceActivity from a Provider of EvaluateServicePresenter,
 * and throws on a null activity before touching the provider.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.EvaluateServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateServiceActivity_MembersInjector implements MembersInjector<EvaluateServiceActivity> {
  private final Provider<EvaluateServicePresenter> presenterProvider;

  public EvaluateServiceActivity_MembersInjector(Provider<EvaluateServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EvaluateServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the Provider's scope, not on this
    // class.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EvaluateServiceActivity> create(Provider<EvaluateServicePresenter> presenterProvider) {
    return new EvaluateServiceActivity_MembersInjector(presenterProvider);
  }
}
