/*
 * List-view contract whose items are RecycleOrderListBean; it adds nothing beyond BaseListView.
 */
package com.quavetor.customer.ui.recycle.view;

import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderListBean;

public interface IRecycleOrderListView extends BaseListView<RecycleOrderListBean> {
}
