/*
 * View contract for the newer confirm order screen. A presenter supplies non-null selectable times
 * and the non-null result of placing an order. Unlike IRecycleConfirmOrderView, it receives times
 * rather than store addresses.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.data.bean.SelectTimeBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean;

import org.jetbrains.annotations.NotNull;

public interface RecycleConfirmOrderNewView extends BaseView {
    /**
     * 展示可选时间
     * @param timeAllBean 时间数据
     */
    void showSelectTime(@NotNull SelectTimeBean timeAllBean);

    /**
     * 展示下单结果
     *
     * @param modelBean 订单信息
     */
    void showPlaceOrderResult(@NotNull RecyclePlaceOrderResultBean modelBean);
}
