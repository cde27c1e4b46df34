/*
 * Assigns a RecycleRefusePresenter from a Provider to RecycleRefuseActivity's presenter field;
 * create just wraps the provider in a new injector.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleRefusePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleRefuseActivity_MembersInjector implements MembersInjector<RecycleRefuseActivity> {
    /**
     * This is the injector's only state, set once in the constructor.
     */
    private final Provider<RecycleRefusePresenter> presenterProvider;

    public RecycleRefuseActivity_MembersInjector(Provider<RecycleRefusePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleRefuseActivity instance) {
        // Null input is rejected before any provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is fetched on each injection rather than cached in this injector.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleRefuseActivity> create(Provider<RecycleRefusePresenter> presenterProvider) {
        return new RecycleRefuseActivity_MembersInjector(presenterProvider);
    }
}
