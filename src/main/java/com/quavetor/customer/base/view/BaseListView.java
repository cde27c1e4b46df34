/*
 * Load-state view that also receives a typed list of loaded items with a boolean flag.
 */
package com.quavetor.customer.base.view;

import com.quavetor.customer.base.bean.BaseListBean;

import java.util.List;

public interface BaseListView<M extends BaseListBean> extends BaseLoadView {
    void onLoadDataSuccess(List<M> dataList, boolean isLoadingTip);
}
