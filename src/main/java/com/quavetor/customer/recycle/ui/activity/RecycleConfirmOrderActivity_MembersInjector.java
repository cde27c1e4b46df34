/*
 * Supplies a RecycleConfirmOrderActivity with its RecycleConfirmOrderPresenter by reading a
 * Provider and writing the result into the activity's presenter field.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleConfirmOrderActivity_MembersInjector implements MembersInjector<RecycleConfirmOrderActivity> {
    private final Provider<RecycleConfirmOrderPresenter> presenterProvider;

    public RecycleConfirmOrderActivity_MembersInjector(Provider<RecycleConfirmOrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleConfirmOrderActivity instance) {
        // A null activity throws immediately with an explicit message instead of reaching the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call takes one value from the provider, so injecting the same
        // activity twice overwrites the earlier presenter.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleConfirmOrderActivity> create(
            Provider<RecycleConfirmOrderPresenter> presenterProvider) {
        return new RecycleConfirmOrderActivity_MembersInjector(presenterProvider);
    }
}
