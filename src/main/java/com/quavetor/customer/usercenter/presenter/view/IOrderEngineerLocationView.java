/*
 * Engineer-location view: receives the technician location bean or an error message, and has
 * onLocationEmpty for when no location is available.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UpToDoorTechnicianLocationBean;

import org.jetbrains.annotations.NotNull;

public interface IOrderEngineerLocationView extends BaseView {

    void showEngineerLocation(@NotNull UpToDoorTechnicianLocationBean result);

    void showLocationError(@NotNull String message);

    void onLocationEmpty();
}
