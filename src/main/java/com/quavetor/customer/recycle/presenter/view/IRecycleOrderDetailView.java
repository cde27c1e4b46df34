/*
 * View contract for order detail. A presenter delivers a non-null detail bean to display and
 * separately reports, as a single boolean, whether agreeing to the recycle succeeded.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IRecycleOrderDetailView extends BaseView {
    /**
     * 展示回收订单详情
     *
     * @param orderDetailBean 订单详情数据
     */
    void showOrderDetail(@NotNull RecycleOrderDetailBean orderDetailBean);

    /**
     * 同意回收的结果
     *
     * @param result 是否成功
     */
    void onAgreeRecycleResult(boolean result);
}
