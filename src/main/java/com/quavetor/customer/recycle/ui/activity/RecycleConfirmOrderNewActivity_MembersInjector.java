/*
 * Injects a RecycleConfirmOrderNewPresenter into a RecycleConfirmOrderNewActivity. It is kept
 * separate from the RecycleConfirmOrderActivity injector, which supplies a different presenter
 * type.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleConfirmOrderNewActivity_MembersInjector implements MembersInjector<RecycleConfirmOrderNewActivity> {
    private final Provider<RecycleConfirmOrderNewPresenter> presenterProvider;

    public RecycleConfirmOrderNewActivity_MembersInjector(Provider<RecycleConfirmOrderNewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleConfirmOrderNewActivity instance) {
        // The null guard keeps the provider from being queried when there is no activity to
        // receive its value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * create is a static shortcut for the constructor.
     */
    public static MembersInjector<RecycleConfirmOrderNewActivity> create(
            Provider<RecycleConfirmOrderNewPresenter> presenterProvider) {
        return new RecycleConfirmOrderNewActivity_MembersInjector(presenterProvider);
    }
}
