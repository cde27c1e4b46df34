/*
 * Dagger members injector that sets the activity's mPresenter field to whatever the presenter
 * provider returns, each time injectMembers runs. create builds it from a provider. A null
 * instance is rejected with NullPointerException, and a null provider trips the assert only when
 * assertions are enabled.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixOrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixOrderPayActivity_MembersInjector implements MembersInjector<FixOrderPayActivity> {
  private final Provider<FixOrderPayPresenter> mPresenterProvider;

  public FixOrderPayActivity_MembersInjector(Provider<FixOrderPayPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixOrderPayActivity> create(Provider<FixOrderPayPresenter> mPresenterProvider) {  
      return new FixOrderPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixOrderPayActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
