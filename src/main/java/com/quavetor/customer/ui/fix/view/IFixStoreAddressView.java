/*
 * One callback delivers the full store list at once; the load states come from BaseLoadView.
 */
package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.fix.data.bean.StoreAddressBean;

import java.util.List;

/**
 * The repair stores.
 */
public interface IFixStoreAddressView extends BaseLoadView {
    void onSuccess(List<StoreAddressBean> storeAddressList);
}
