/*
 * Wires a RecycleEvaluateServicePresenter into a RecycleEvaluateServiceActivity by assigning the
 * value of a Provider to the activity's presenter field.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleEvaluateServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleEvaluateServiceActivity_MembersInjector implements MembersInjector<RecycleEvaluateServiceActivity> {
    private final Provider<RecycleEvaluateServicePresenter> presenterProvider;

    public RecycleEvaluateServiceActivity_MembersInjector(Provider<RecycleEvaluateServicePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleEvaluateServiceActivity instance) {
        // The explicit check gives a clear message; without it, the assignment below would still
        // throw, but without that text.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get runs once per injection.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleEvaluateServiceActivity> create(
            Provider<RecycleEvaluateServicePresenter> presenterProvider) {
        return new RecycleEvaluateServiceActivity_MembersInjector(presenterProvider);
    }
}
