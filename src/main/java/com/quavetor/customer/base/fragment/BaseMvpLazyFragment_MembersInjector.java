/*
 * Dagger members injector that fills the mPresenter field of a BaseMvpLazyFragment from a
 * presenter Provider. create wraps a provider in a new injector, and each injectMembers call
 * rejects a null fragment, then asks the provider for a presenter and assigns it.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.presenter.BasePresenter;
import com.quavetor.customer.base.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpLazyFragment_MembersInjector<V extends BaseView, T extends BasePresenter<V>>
        implements MembersInjector<BaseMvpLazyFragment<V, T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMvpLazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Checked only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends BaseView, T extends BasePresenter<V>> MembersInjector<BaseMvpLazyFragment<V, T>> create(Provider<T> mPresenterProvider) {
    return new BaseMvpLazyFragment_MembersInjector<V, T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpLazyFragment<V, T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
