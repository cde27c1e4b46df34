/*
 * Injects a FixUserCommentPresenter into an existing FixUserCommentActivity by a direct field
 * write. This needs presenter to be visible within the package.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixUserCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixUserCommentActivity from the provider.
 */
public final class FixUserCommentActivity_MembersInjector implements MembersInjector<FixUserCommentActivity> {
  /**
   * Final and set once; the injector never swaps providers.
   */
  private final Provider<FixUserCommentPresenter> presenterProvider;

  public FixUserCommentActivity_MembersInjector(Provider<FixUserCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixUserCommentActivity> create(Provider<FixUserCommentPresenter> presenterProvider) {
    return new FixUserCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixUserCommentActivity instance) {
    if (instance == null) {
      // Refuses a null target before touching any field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No other field of the activity is touched.
    instance.presenter = presenterProvider.get();
  }

}
