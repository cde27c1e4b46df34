package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.ui.fix.bean.FixOrderBean;

/**
 * The pages of the user's repair orders.
 */
public interface IFixOrderListView extends BaseListView<FixOrderBean> {

}
