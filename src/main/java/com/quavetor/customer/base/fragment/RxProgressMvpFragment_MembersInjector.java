/*
 * Dagger members injector for RxProgressMvpFragment, pairing a BaseLoadView-bounded view with an
 * RxPresenter. create wraps one presenter Provider, and injectMembers throws NullPointerException
 * on a null fragment before writing the provider's presenter into mPresenter.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseLoadView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxProgressMvpFragment_MembersInjector<V extends BaseLoadView, T extends RxPresenter<V>>
        implements MembersInjector<RxProgressMvpFragment<V, T>> {
  private final Provider<T> mPresenterProvider;

  public RxProgressMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Effective only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends BaseLoadView, T extends RxPresenter<V>> MembersInjector<RxProgressMvpFragment<V, T>> create(Provider<T> mPresenterProvider) {
    return new RxProgressMvpFragment_MembersInjector<V, T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxProgressMvpFragment<V, T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
