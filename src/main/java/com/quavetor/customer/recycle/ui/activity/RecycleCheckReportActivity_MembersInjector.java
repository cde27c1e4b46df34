/*
 * Fills the presenter field of a RecycleCheckReportActivity with a RecycleCheckReportPresenter
 * taken from a Provider. RecycleEquipmentInfoActivity_MembersInjector supplies this same presenter
 * type.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleCheckReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleCheckReportActivity_MembersInjector implements MembersInjector<RecycleCheckReportActivity> {
    private final Provider<RecycleCheckReportPresenter> presenterProvider;

    public RecycleCheckReportActivity_MembersInjector(Provider<RecycleCheckReportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleCheckReportActivity instance) {
        // Rejecting null up front means the field write below never fails with a less descriptive
        // NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is fetched from the provider at injection time.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleCheckReportActivity> create(
            Provider<RecycleCheckReportPresenter> presenterProvider) {
        return new RecycleCheckReportActivity_MembersInjector(presenterProvider);
    }
}
