/*
 * Dagger members injector for RxBaseMvpLazyFragment, whose presenter type must extend RxPresenter.
 * It keeps one presenter Provider; create wraps a provider, and injectMembers refuses a null
 * fragment with a NullPointerException, then assigns the provider's result to mPresenter.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxBaseMvpLazyFragment_MembersInjector<V extends BaseView, T extends RxPresenter<V>>
        implements MembersInjector<RxBaseMvpLazyFragment<V, T>> {
  private final Provider<T> mPresenterProvider;

  public RxBaseMvpLazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Effective only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends BaseView, T extends RxPresenter<V>> MembersInjector<RxBaseMvpLazyFragment<V, T>> create(Provider<T> mPresenterProvider) {
    return new RxBaseMvpLazyFragment_MembersInjector<V, T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxBaseMvpLazyFragment<V, T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
