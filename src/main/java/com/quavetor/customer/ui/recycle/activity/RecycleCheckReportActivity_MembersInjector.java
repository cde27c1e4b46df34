/*
 * Dagger members injector that sets RecycleCheckReportActivity.mPresenter from a provider. create
 * wraps the provider. injectMembers throws NullPointerException for a null instance before it asks
 * the provider, so a null target never triggers provider work. Each injection stores whatever the
 * provider returns at that moment.
 */
package com.quavetor.customer.ui.recycle.activity;

import com.quavetor.customer.ui.recycle.presenter.RecycleCheckReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleCheckReportActivity_MembersInjector implements MembersInjector<RecycleCheckReportActivity> {
  private final Provider<RecycleCheckReportPresenter> mPresenterProvider;

  public RecycleCheckReportActivity_MembersInjector(Provider<RecycleCheckReportPresenter> mPresenterProvider) {  
    // This only checks when JVM assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleCheckReportActivity> create(Provider<RecycleCheckReportPresenter> mPresenterProvider) {  
    return new RecycleCheckReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleCheckReportActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
