/*
 * Dagger members injector for RxProgressMvpLazyFragment, whose view extends BaseLoadView and
 * presenter extends RxPresenter. create wraps one presenter Provider; injectMembers rejects a null
 * fragment with a NullPointerException, then sets mPresenter from the provider.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.view.BaseLoadView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxProgressMvpLazyFragment_MembersInjector<V extends BaseLoadView, T extends RxPresenter<V>>
        implements MembersInjector<RxProgressMvpLazyFragment<V, T>> {
  private final Provider<T> mPresenterProvider;

  public RxProgressMvpLazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Checked only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends BaseLoadView, T extends RxPresenter<V>> MembersInjector<RxProgressMvpLazyFragment<V, T>> create(Provider<T> mPresenterProvider) {
    return new RxProgressMvpLazyFragment_MembersInjector<V, T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxProgressMvpLazyFragment<V, T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }
}
