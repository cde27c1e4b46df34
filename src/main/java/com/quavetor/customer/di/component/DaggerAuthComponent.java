/*
 * Implements AuthComponent by adapting AppComponent getters into providers and feeding them to the
 * login presenters' factories. Those presenter providers back the members injectors for
 * CodeLoginActivity and PwdLoginActivity. Nothing here is wrapped in DoubleCheck, so any caching
 * of the context or auth service happens inside AppComponent. A component comes from builder()
 * with a mandatory AppComponent, and inject() fills an activity's injected members.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.PwdLoginActivity;
import com.quavetor.customer.ui.me.activity.PwdLoginActivity_MembersInjector;
import com.quavetor.customer.ui.me.presenter.CodeLoginPresenter;
import com.quavetor.customer.ui.me.presenter.CodeLoginPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.PwdLoginPresenter;
import com.quavetor.customer.ui.me.presenter.PwdLoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent implements AuthComponent {
  private Provider<Context> getContextProvider;

  private Provider<AuthApiService> getAuthApiServiceProvider;

  private Provider<CodeLoginPresenter> codeLoginPresenterProvider;

  private MembersInjector<CodeLoginActivity> codeLoginActivityMembersInjector;

  private Provider<PwdLoginPresenter> pwdLoginPresenterProvider;

  private MembersInjector<PwdLoginActivity> pwdLoginActivityMembersInjector;

  private DaggerAuthComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These anonymous factories ask AppComponent again on each request rather than holding a
    // value.
    this.getContextProvider =
        new Factory<Context>() {
          // Captured once when initialize runs; the builder is not consulted again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            // Every get() calls through to AppComponent; a null result raises NullPointerException
            // with this message instead of reaching a presenter.
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getAuthApiServiceProvider =
        new Factory<AuthApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AuthApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getAuthApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp skips member injection on the presenter; it receives the context and auth service only
    // through its factory.
    this.codeLoginPresenterProvider =
        CodeLoginPresenter_Factory.create(
            MembersInjectors.<CodeLoginPresenter>noOp(),
            getContextProvider,
            getAuthApiServiceProvider);

    this.codeLoginActivityMembersInjector =
        CodeLoginActivity_MembersInjector.create(codeLoginPresenterProvider);

    // Same wiring as the code-login presenter, sharing both upstream providers.
    this.pwdLoginPresenterProvider =
        PwdLoginPresenter_Factory.create(
            MembersInjectors.<PwdLoginPresenter>noOp(),
            getContextProvider,
            getAuthApiServiceProvider);

    this.pwdLoginActivityMembersInjector =
        PwdLoginActivity_MembersInjector.create(pwdLoginPresenterProvider);
  }

  @Override
  public void inject(CodeLoginActivity activity) {
    // Call this before anything in the activity reads its injected presenter.
    codeLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PwdLoginActivity loginActivity) {
    pwdLoginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public AuthComponent build() {
      // AppComponent has no default, so a missing one fails here rather than on first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
