/*
 * Callbacks for a sale apply view. The view receives the warranty page data and the apply result,
 * can have submit enabled or disabled, and is told with no data when applying is done.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean;
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean;

import org.jetbrains.annotations.NotNull;

public interface IFixSaleApplyView extends BaseView {

    void showWarrantyPage(@NotNull SaleApplyWarrantyPageBean result);

    void setSubmitEnabled(boolean enabled);

    void showSaleApplyResult(@NotNull SaleApplyResultBean result);

    void showApplyDone();
}
