/*
 * Dagger members injector for ProgressMvpLazyFragment with a BaseLoadView-bounded view type.
 * create builds an injector around one presenter Provider; injectMembers throws
 * NullPointerException for a null fragment and otherwise sets its mPresenter field to what the
 * provider returns.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.presenter.BasePresenter;
import com.quavetor.customer.base.view.BaseLoadView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressMvpLazyFragment_MembersInjector<V extends BaseLoadView, T extends BasePresenter<V>>
        implements MembersInjector<ProgressMvpLazyFragment<V, T>> {
    private final Provider<T> mPresenterProvider;

    public ProgressMvpLazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
        // Checked only when the runtime has assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <V extends BaseLoadView, T extends BasePresenter<V>> MembersInjector<ProgressMvpLazyFragment<V, T>> create(Provider<T> mPresenterProvider) {
        return new ProgressMvpLazyFragment_MembersInjector<V, T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProgressMvpLazyFragment<V, T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call.
        instance.mPresenter = mPresenterProvider.get();
    }
}
