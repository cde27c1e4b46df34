/*
 * List view contract over SaleOrderBean items, adding no methods of its own.
 */
package com.quavetor.customer.ui.sale.view;

import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.ui.sale.bean.SaleOrderBean;

public interface ISaleOrderView extends BaseListView<SaleOrderBean> {
}
