/*
 * Gives a RecycleEquipmentInfoActivity a RecycleCheckReportPresenter rather than a presenter of
 * its own type. Changes to that presenter class therefore affect both this screen and the
 * check-report screen.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.recycle.presenter.RecycleCheckReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleEquipmentInfoActivity_MembersInjector implements MembersInjector<RecycleEquipmentInfoActivity> {
    private final Provider<RecycleCheckReportPresenter> presenterProvider;

    public RecycleEquipmentInfoActivity_MembersInjector(Provider<RecycleCheckReportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RecycleEquipmentInfoActivity instance) {
        // Null is refused with a NullPointerException before any provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value is read from the provider on each call.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RecycleEquipmentInfoActivity> create(
            Provider<RecycleCheckReportPresenter> presenterProvider) {
        return new RecycleEquipmentInfoActivity_MembersInjector(presenterProvider);
    }
}
