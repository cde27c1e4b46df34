/*
 * One callback that passes the warranty application page data, an ApplyWarrantyPageBean, to the
 * view.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean;

import org.jetbrains.annotations.NotNull;

public interface IOrderApplyAfterSaleView extends BaseView {

    void showWarrantyPage(@NotNull ApplyWarrantyPageBean result);
}
