/*
 * Dagger members injector for BaseMvpListFragment: it keeps one Provider of presenters, create
 * wraps a provider in a new injector, and injectMembers assigns the provider's result to the
 * fragment's public mPresenter field. A null fragment is rejected with a NullPointerException
 * before the provider is asked.
 */
package com.quavetor.customer.base.fragment;

import com.quavetor.customer.base.bean.BaseListBean;
import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.view.BaseListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpListFragment_MembersInjector<V extends BaseListView, P extends BaseListPresenter<V>, M extends BaseListBean>
        implements MembersInjector<BaseMvpListFragment<V, P, M>> {
    private final Provider<P> mPresenterProvider;

    public BaseMvpListFragment_MembersInjector(Provider<P> mPresenterProvider) {
        // Enforced only when assertions are enabled at run time.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <V extends BaseListView, P extends BaseListPresenter<V>, M extends BaseListBean> MembersInjector<BaseMvpListFragment<V, P, M>> create(Provider<P> mPresenterProvider) {
        return new BaseMvpListFragment_MembersInjector<V, P, M>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpListFragment<V, P, M> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; whether the same presenter comes back depends on that
        // provider.
        instance.mPresenter = mPresenterProvider.get();
    }
}
