/*
 * Sets the recycleRepository field of a RecycleServiceImpl from a Provider. A factory such as
 * RecycleServiceImpl_Factory can run this as its field-injection step after construction.
 */
package com.quavetor.customer.recycle.service.impl;

import com.quavetor.customer.recycle.data.repository.RecycleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleServiceImpl_MembersInjector implements MembersInjector<RecycleServiceImpl> {
    private final Provider<RecycleRepository> recycleRepositoryProvider;

    public RecycleServiceImpl_MembersInjector(Provider<RecycleRepository> recycleRepositoryProvider) {
        this.recycleRepositoryProvider = recycleRepositoryProvider;
    }

    @Override
    public void injectMembers(RecycleServiceImpl instance) {
        // A null instance fails fast with a NullPointerException before the provider is touched,
        // so no repository is requested when there is nowhere to put it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection.
        instance.recycleRepository = recycleRepositoryProvider.get();
    }

    public static MembersInjector<RecycleServiceImpl> create(Provider<RecycleRepository> recycleRepositoryProvider) {
        return new RecycleServiceImpl_MembersInjector(recycleRepositoryProvider);
    }
}
