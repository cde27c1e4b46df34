/*
 * Builds RecycleServiceImpl instances for Dagger by constructing one and then filling its injected
 * fields through the supplied MembersInjector.
 */
package com.quavetor.customer.recycle.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleServiceImpl_Factory implements Factory<RecycleServiceImpl> {
    private final MembersInjector<RecycleServiceImpl> membersInjector;

    public RecycleServiceImpl_Factory(MembersInjector<RecycleServiceImpl> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public RecycleServiceImpl get() {
        // Each get builds a new instance with no caching, then injects its fields before returning
        // it, so callers never receive an uninjected object.
        RecycleServiceImpl impl = new RecycleServiceImpl();
        MembersInjectors.injectMembers(membersInjector, impl);
        return impl;
    }

    public static Factory<RecycleServiceImpl> create(MembersInjector<RecycleServiceImpl> membersInjector) {
        return new RecycleServiceImpl_Factory(membersInjector);
    }
}
