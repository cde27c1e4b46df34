/*
 * Callback that SaleSelectPresenter.getFixDetail uses to hand over the parsed SaleSelectFixBean.
 */
package com.quavetor.customer.ui.sale.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.sale.bean.SaleSelectFixBean;

public interface ISaleSelectView extends BaseLoadView {
    void onSaleDetailSuccess(SaleSelectFixBean saleSelectFixBean);

}
