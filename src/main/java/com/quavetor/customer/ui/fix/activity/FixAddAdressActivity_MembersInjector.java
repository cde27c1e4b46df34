/*
 * Fills the address activity's mPresenter from a provider. The constructor stores the provider
 * and, only when assertions are enabled, checks it for null. Each injectMembers call asks the
 * provider anew, so whether instances are shared depends on the provider. A null instance throws a
 * NullPointerException instead of being skipped.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixAddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixAddAdressActivity_MembersInjector implements MembersInjector<FixAddAdressActivity> {
    private final Provider<FixAddAddressPresenter> mPresenterProvider;

    public FixAddAdressActivity_MembersInjector(Provider<FixAddAddressPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FixAddAdressActivity> create(Provider<FixAddAddressPresenter> mPresenterProvider) {
        return new FixAddAdressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FixAddAdressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }
}
