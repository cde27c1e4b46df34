/*
 * Sets the presenter field of FixAllCommentActivity to a FixCommentPresenter supplied by the held
 * Provider, which is asked once per injection.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixAllCommentActivity_MembersInjector implements MembersInjector<FixAllCommentActivity> {
  private final Provider<FixCommentPresenter> presenterProvider;

  public FixAllCommentActivity_MembersInjector(Provider<FixCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixAllCommentActivity instance) {
    // A null activity throws a NullPointerException here, so no presenter is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixAllCommentActivity> create(Provider<FixCommentPresenter> presenterProvider) {
    return new FixAllCommentActivity_MembersInjector(presenterProvider);
  }
}
