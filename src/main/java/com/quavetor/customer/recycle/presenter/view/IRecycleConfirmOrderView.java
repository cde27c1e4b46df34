package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean;
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *
 * @description 下单确认页view
 */

public interface IRecycleConfirmOrderView extends BaseView {

    /**
     * 展示门店地址
     *
     * @param addressBeans 地址实体类
     */
    void showStoreAddresses(@NotNull List<RecycleStoreAddressBean> addressBeans);

    /**
     * 展示下单结果
     *
     * @param modelBean 订单信息
     */
    void showPlaceOrderResult(@NotNull RecyclePlaceOrderResultBean modelBean);
}
