/*
 * Dagger members injector for ProgressMvpFragment, whose view type is bounded by BaseLoadView. It
 * holds one presenter Provider; create wraps a provider, and injectMembers rejects a null fragment
 * with a NullPointerException, then stores the provider's presenter in the fragment's mPresenter
 * field.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.presenter.BasePresenter;
import com.quavetor.customer.base.view.BaseLoadView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressMvpFragment_MembersInjector<V extends BaseLoadView, T extends BasePresenter<V>>
        implements MembersInjector<ProgressMvpFragment<V, T>> {
    private final Provider<T> mPresenterProvider;

    public ProgressMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
        // Enforced only when assertions are enabled at run time.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <V extends BaseLoadView, T extends BasePresenter<V>> MembersInjector<ProgressMvpFragment<V, T>> create(Provider<T> mPresenterProvider) {
        return new ProgressMvpFragment_MembersInjector<V, T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProgressMvpFragment<V, T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }
}
