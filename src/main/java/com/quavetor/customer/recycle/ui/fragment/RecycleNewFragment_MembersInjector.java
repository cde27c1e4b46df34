/*
 * Dagger members injector for RecycleNewFragment. Each injectMembers call asks the stored Provider
 * for a RecycleNewHomePresenter and assigns it to the fragment's presenter field.
 */
package com.quavetor.customer.recycle.ui.fragment;

import com.quavetor.customer.recycle.presenter.RecycleNewHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleNewFragment_MembersInjector implements MembersInjector<RecycleNewFragment> {
    private final Provider<RecycleNewHomePresenter> presenterProvider;

    public RecycleNewFragment_MembersInjector(Provider<RecycleNewHomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecycleNewFragment> create(
            Provider<RecycleNewHomePresenter> presenterProvider) {
        return new RecycleNewFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecycleNewFragment instance) {
        // Fails at once on a null fragment, without calling presenterProvider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is a direct field write, so presenter has to stay accessible from this package.
        instance.presenter = presenterProvider.get();
    }
}
