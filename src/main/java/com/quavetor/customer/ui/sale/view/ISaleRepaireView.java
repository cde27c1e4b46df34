/*
 * List view contract over SaleRepaireSelectInfo items, with no added methods.
 */
package com.quavetor.customer.ui.sale.view;

import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.ui.sale.bean.SaleRepaireSelectInfo;

public interface ISaleRepaireView extends BaseListView<SaleRepaireSelectInfo> {
}
