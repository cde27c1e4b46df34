/*
 * Detail view contract that receives one parsed SaleApplyDetailBean when loading succeeds.
 */
package com.quavetor.customer.ui.sale.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.sale.bean.SaleApplyDetailBean;

public interface ISaleDetailView extends BaseLoadView {
    void onSaleDetailSuccess(SaleApplyDetailBean saleApplyDetailBean);
}
