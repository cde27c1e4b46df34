/*
 * Fills the authRepository field of an existing AuthServiceImpl from the stored Provider.
 * AuthServiceImpl_Factory calls it right after constructing the object, and create() wraps the
 * constructor.
 */
package com.quavetor.customer.usercenter.service.impl;

import com.quavetor.customer.usercenter.data.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthServiceImpl_MembersInjector implements MembersInjector<AuthServiceImpl> {
  private final Provider<AuthRepository> repositoryProvider;

  public AuthServiceImpl_MembersInjector(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(AuthServiceImpl instance) {
    // A null target fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether repeated injections share one repository
    // depends on how that Provider is bound.
    instance.authRepository = repositoryProvider.get();
  }

  public static MembersInjector<AuthServiceImpl> create(Provider<AuthRepository> repositoryProvider) {
    return new AuthServiceImpl_MembersInjector(repositoryProvider);
  }
}
