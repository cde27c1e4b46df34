/*
 * Injects a RecycleGetVerifyCodePresenter into RecycleWayActivity, so this activity's presenter
 * type is the verification-code presenter rather than one named after the activity.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleGetVerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleWayActivity_MembersInjector implements MembersInjector<RecycleWayActivity> {
    private final Provider<RecycleGetVerifyCodePresenter> presenterProvider;

    public RecycleWayActivity_MembersInjector(Provider<RecycleGetVerifyCodePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleWayActivity instance) {
        // Throws a NullPointerException for a null activity before asking the provider for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One provider call is made per injection.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleWayActivity> create(Provider<RecycleGetVerifyCodePresenter> presenterProvider) {
        return new RecycleWayActivity_MembersInjector(presenterProvider);
    }
}
