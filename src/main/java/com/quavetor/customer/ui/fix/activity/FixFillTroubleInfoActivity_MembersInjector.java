/*
 * Fills mPresenter on FixFillTroubleInfoActivity from a provider. The provider is stored once at
 * construction; the null assert there runs only with assertions enabled. Every injectMembers call
 * invokes get() again, so sharing of the presenter depends on the provider's scope. A null
 * instance is rejected with a NullPointerException.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixFillTroubleInfoActivity_MembersInjector implements MembersInjector<FixFillTroubleInfoActivity> {
    private final Provider<FixInfoPresenter> mPresenterProvider;

    public FixFillTroubleInfoActivity_MembersInjector(Provider<FixInfoPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FixFillTroubleInfoActivity> create(Provider<FixInfoPresenter> mPresenterProvider) {
        return new FixFillTroubleInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FixFillTroubleInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }
}
