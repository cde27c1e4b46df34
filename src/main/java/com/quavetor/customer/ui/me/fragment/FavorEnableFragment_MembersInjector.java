/*
 * Supplies a FavorEnableFragment with its presenter: the provider is kept from construction, and
 * each injectMembers call asks it for a presenter and writes that into the fragment's mPresenter
 * field.
 */
package com.quavetor.customer.ui.me.fragment;

import com.quavetor.customer.ui.me.presenter.ConponPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavorEnableFragment_MembersInjector implements MembersInjector<FavorEnableFragment> {
  private final Provider<ConponPrestener> mPresenterProvider;

  public FavorEnableFragment_MembersInjector(Provider<ConponPrestener> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavorEnableFragment> create(Provider<ConponPrestener> mPresenterProvider) {  
      return new FavorEnableFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavorEnableFragment instance) {  
    // A null fragment fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mPresenter = mPresenterProvider.get();
  }

}
