/*
 * Field-injects the RecycleFillExpressInfoPresenter used by RecycleFillExpressInfoActivity,
 * drawing it from a Provider held in a final field.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleFillExpressInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleFillExpressInfoActivity_MembersInjector implements MembersInjector<RecycleFillExpressInfoActivity> {
    /**
     * This provider is held for the injector's lifetime and is queried only when injectMembers
     * runs.
     */
    private final Provider<RecycleFillExpressInfoPresenter> presenterProvider;

    public RecycleFillExpressInfoActivity_MembersInjector(Provider<RecycleFillExpressInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleFillExpressInfoActivity instance) {
        // Null activities are refused before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * This static factory is equivalent to calling the constructor with the same provider.
     */
    public static MembersInjector<RecycleFillExpressInfoActivity> create(
            Provider<RecycleFillExpressInfoPresenter> presenterProvider) {
        return new RecycleFillExpressInfoActivity_MembersInjector(presenterProvider);
    }
}
