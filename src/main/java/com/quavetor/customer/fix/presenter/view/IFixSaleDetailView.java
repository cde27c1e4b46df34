/*
 * Single callback through which a presenter hands the view a loaded sale detail bean.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.SaleDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IFixSaleDetailView extends BaseView {

    void showSaleDetail(@NotNull SaleDetailBean result);

}
