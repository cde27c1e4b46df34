/*
 * Single callback through which a presenter hands the view an open city bean for the location
 * city.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.OpenCityBean;

import org.jetbrains.annotations.NotNull;

public interface ILocationCityView extends BaseView {

    void showLocationCity(@NotNull OpenCityBean bean);
}
