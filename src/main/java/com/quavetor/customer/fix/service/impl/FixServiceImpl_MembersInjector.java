/*
 * Sets the fixRepository field of an already built FixServiceImpl, and asks the Provider for a
 * repository on each injection instead of keeping one.
 */
package com.quavetor.customer.fix.service.impl;

import com.quavetor.customer.fix.data.repository.FixRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixServiceImpl_MembersInjector implements MembersInjector<FixServiceImpl> {
  private final Provider<FixRepository> repositoryProvider;

  public FixServiceImpl_MembersInjector(Provider<FixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FixServiceImpl instance) {
    // A null target fails at once with a NullPointerException, and the provider is never asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fixRepository = repositoryProvider.get();
  }

  public static MembersInjector<FixServiceImpl> create(Provider<FixRepository> repositoryProvider) {
    return new FixServiceImpl_MembersInjector(repositoryProvider);
  }
}
