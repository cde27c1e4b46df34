/*
 * Supplies a SreachModelActivity with a RecycleModelSreachPresenter by reading a Provider and
 * storing the result in the activity's presenter field.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleModelSreachPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SreachModelActivity_MembersInjector implements MembersInjector<SreachModelActivity> {
    private final Provider<RecycleModelSreachPresenter> presenterProvider;

    public SreachModelActivity_MembersInjector(Provider<RecycleModelSreachPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SreachModelActivity instance) {
        // A null instance stops injection immediately with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read each time injectMembers runs, never at construction.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static create is equivalent to the public constructor.
     */
    public static MembersInjector<SreachModelActivity> create(Provider<RecycleModelSreachPresenter> presenterProvider) {
        return new SreachModelActivity_MembersInjector(presenterProvider);
    }
}
