/*
 * View contract for model search. A presenter pushes either a non-null search result bean or a
 * non-null new home info bean, so one screen can show search hits and home data.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean;
import com.quavetor.customer.recycle.data.bean.RecycleSreachInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IRecycleModelSreachView extends BaseView {
    /**
     * 展示机型搜索信息
     *
     * @param modelBean 搜索数据
     */
    void showSearchResult(@NotNull RecycleSreachInfoBean modelBean);

    /**
     * 展示回收首页数据
     *
     * @param infoBean 回收数据信息
     */
    void showNewHomeInfo(@NotNull RecycleNewHomeInfoBean infoBean);
}
