/*
 * Sets the userCenterRepository field of a UserCenterServiceImpl to whatever the stored Provider
 * returns. UserCenterServiceImpl_Factory calls this right after construction, and create() is a
 * static wrapper around the constructor.
 */
package com.quavetor.customer.usercenter.service.impl;

import com.quavetor.customer.usercenter.data.repository.UserCenterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterServiceImpl_MembersInjector
    implements MembersInjector<UserCenterServiceImpl> {
  private final Provider<UserCenterRepository> repositoryProvider;

  public UserCenterServiceImpl_MembersInjector(
      Provider<UserCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(UserCenterServiceImpl instance) {
    // Null is rejected with a NullPointerException before the provider is touched, so nothing is
    // fetched for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked again on every call, so sharing across injections follows from its
    // binding, not from this class.
    instance.userCenterRepository = repositoryProvider.get();
  }

  public static MembersInjector<UserCenterServiceImpl> create(
      Provider<UserCenterRepository> repositoryProvider) {
    return new UserCenterServiceImpl_MembersInjector(repositoryProvider);
  }
}
