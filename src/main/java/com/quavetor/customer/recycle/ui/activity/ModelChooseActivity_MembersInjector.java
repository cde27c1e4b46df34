/*
 * Injects a RecycleMoreModelPresenter from a Provider into the presenter field of a
 * ModelChooseActivity; the static create method simply wraps the provider in a new injector.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleMoreModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelChooseActivity_MembersInjector implements MembersInjector<ModelChooseActivity> {
    private final Provider<RecycleMoreModelPresenter> presenterProvider;

    public ModelChooseActivity_MembersInjector(Provider<RecycleMoreModelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ModelChooseActivity instance) {
        // Null instances are rejected with a NullPointerException, leaving the provider untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get is called on each injection, not once at construction.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ModelChooseActivity> create(Provider<RecycleMoreModelPresenter> presenterProvider) {
        return new ModelChooseActivity_MembersInjector(presenterProvider);
    }
}
