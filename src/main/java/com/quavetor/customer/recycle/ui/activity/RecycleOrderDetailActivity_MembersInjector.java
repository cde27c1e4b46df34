/*
 * Puts a RecycleOrderDetailPresenter, obtained from a Provider, into the presenter field of a
 * RecycleOrderDetailActivity when injectMembers is called.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderDetailActivity_MembersInjector implements MembersInjector<RecycleOrderDetailActivity> {
    private final Provider<RecycleOrderDetailPresenter> presenterProvider;

    public RecycleOrderDetailActivity_MembersInjector(Provider<RecycleOrderDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleOrderDetailActivity instance) {
        // A null target throws a NullPointerException with a fixed message and leaves the provider
        // unused.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is consulted each time, so re-injection replaces the existing presenter.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleOrderDetailActivity> create(
            Provider<RecycleOrderDetailPresenter> presenterProvider) {
        return new RecycleOrderDetailActivity_MembersInjector(presenterProvider);
    }
}
