/*
 * A Dagger factory that creates RecycleRepository with its no-argument constructor and then passes
 * it through the members injector. Each get() therefore returns a new instance whose injected
 * fields are already assigned. create wraps a given injector in a new factory.
 */
package com.quavetor.customer.recycle.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleRepository_Factory implements Factory<RecycleRepository> {
  private final MembersInjector<RecycleRepository> recycleRepositoryMembersInjector;

  public RecycleRepository_Factory(MembersInjector<RecycleRepository> recycleRepositoryMembersInjector) {  
    this.recycleRepositoryMembersInjector = recycleRepositoryMembersInjector;
  }

  @Override
  public RecycleRepository get() {  
    return (RecycleRepository) MembersInjectors.injectMembers(recycleRepositoryMembersInjector, new RecycleRepository());
  }

  public static Factory<RecycleRepository> create(MembersInjector<RecycleRepository> recycleRepositoryMembersInjector) {      
    return new RecycleRepository_Factory(recycleRepositoryMembersInjector);
  }
}
