/*
 * Sets the presenter of an existing ComplaintOrderFragment, in the complain package, from a
 * provider of ComplainOrderPresenter. The constructor and create only store the provider, and
 * nothing is asked of it until injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment.complain;

import com.quavetor.customer.usercenter.presenter.ComplainOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a ComplaintOrderFragment, pulling a fresh value from the provider on every call.
 */
public final class ComplaintOrderFragment_MembersInjector
    implements MembersInjector<ComplaintOrderFragment> {
  private final Provider<ComplainOrderPresenter> presenterProvider;

  public ComplaintOrderFragment_MembersInjector(
      Provider<ComplainOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComplaintOrderFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ComplaintOrderFragment> create(
      Provider<ComplainOrderPresenter> presenterProvider) {
    return new ComplaintOrderFragment_MembersInjector(presenterProvider);
  }
}
