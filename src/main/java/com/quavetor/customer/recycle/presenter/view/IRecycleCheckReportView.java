/*
 * Lets the check report screen receive a non-null RecycleOrderReportBean to display, on top of
 * BaseView.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecycleOrderReportBean;

import org.jetbrains.annotations.NotNull;

public interface IRecycleCheckReportView extends BaseView {

    /**
     * 展示检测报告
     *
     * @param modelBean 检测报告实体类
     */
     void showCheckReport(@NotNull RecycleOrderReportBean modelBean);
}
