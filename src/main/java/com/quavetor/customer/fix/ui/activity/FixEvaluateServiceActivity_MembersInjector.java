/*
 * Sets the presenter of FixEvaluateServiceActivity to a FixEvaluateServicePresenter. The type
 * differs from the plain EvaluateServicePresenter that EvaluateServiceActivity receives, so the
 * two activities do not share a presenter type.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixEvaluateServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixEvaluateServiceActivity_MembersInjector implements MembersInjector<FixEvaluateServiceActivity> {
  private final Provider<FixEvaluateServicePresenter> presenterProvider;

  public FixEvaluateServiceActivity_MembersInjector(Provider<FixEvaluateServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixEvaluateServiceActivity instance) {
    // Null is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixEvaluateServiceActivity> create(Provider<FixEvaluateServicePresenter> presenterProvider) {
    return new FixEvaluateServiceActivity_MembersInjector(presenterProvider);
  }
}
