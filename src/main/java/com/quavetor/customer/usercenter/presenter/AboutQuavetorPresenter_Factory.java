/*
 * Builds AboutQuavetorPresenter instances: get() creates one with its no-argument constructor and
 * then fills its fields through the held members injector before returning it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutQuavetorPresenter_Factory implements Factory<AboutQuavetorPresenter> {
  private final MembersInjector<AboutQuavetorPresenter> aboutQuavetorPresenterMembersInjector;

  public AboutQuavetorPresenter_Factory(
      MembersInjector<AboutQuavetorPresenter> aboutQuavetorPresenterMembersInjector) {
    this.aboutQuavetorPresenterMembersInjector = aboutQuavetorPresenterMembersInjector;
  }

  @Override
  public AboutQuavetorPresenter get() {
    // Injection happens after construction, so the presenter's constructor cannot rely on context,
    // lifecycleProvider or authService; each get() returns a new, fully injected object.
    return MembersInjectors.injectMembers(
        aboutQuavetorPresenterMembersInjector, new AboutQuavetorPresenter());
  }

  public static Factory<AboutQuavetorPresenter> create(
      MembersInjector<AboutQuavetorPresenter> aboutQuavetorPresenterMembersInjector) {
    return new AboutQuavetorPresenter_Factory(aboutQuavetorPresenterMembersInjector);
  }
}
