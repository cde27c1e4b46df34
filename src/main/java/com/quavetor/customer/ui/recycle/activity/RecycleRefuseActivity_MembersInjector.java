/*
 * Fills the presenter field of a RecycleRefuseActivity from a Provider. create wraps the provider
 * in an injector, and each injectMembers call asks the provider for a RecycleRefusePresenter and
 * assigns it to mPresenter.
 */
package com.quavetor.customer.ui.recycle.activity;

import com.quavetor.customer.ui.recycle.presenter.RecycleRefusePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleRefuseActivity_MembersInjector implements MembersInjector<RecycleRefuseActivity> {
    private final Provider<RecycleRefusePresenter> mPresenterProvider;

    public RecycleRefuseActivity_MembersInjector(Provider<RecycleRefusePresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecycleRefuseActivity> create(Provider<RecycleRefusePresenter> mPresenterProvider) {
        return new RecycleRefuseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecycleRefuseActivity instance) {
        // A null target is rejected with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }
}
