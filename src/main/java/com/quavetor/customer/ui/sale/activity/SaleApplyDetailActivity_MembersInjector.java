/*
 * Injects SaleApplyDetailActivity for Dagger: it holds a Provider of SaleDetailPresenter and, on
 * injectMembers, assigns the provider's result to the activity's mPresenter field, throwing
 * NullPointerException for a null activity.
 */
package com.quavetor.customer.ui.sale.activity;

import com.quavetor.customer.ui.sale.presenter.SaleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleApplyDetailActivity_MembersInjector
    implements MembersInjector<SaleApplyDetailActivity> {
  private final Provider<SaleDetailPresenter> mPresenterProvider;

  public SaleApplyDetailActivity_MembersInjector(
      Provider<SaleDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleApplyDetailActivity> create(
      Provider<SaleDetailPresenter> mPresenterProvider) {
    return new SaleApplyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleApplyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew; whether the same presenter is returned depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
