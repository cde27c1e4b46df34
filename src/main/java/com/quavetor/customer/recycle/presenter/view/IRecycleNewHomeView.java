package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean;

import org.jetbrains.annotations.NotNull;

/**
 *
 * @description 回收首页界面
 */

public interface IRecycleNewHomeView extends BaseView {

    /**
     * 展示回收数据信息
     *
     * @param infoBean 回收数据信息
     */
    void showNewHomeInfo(@NotNull RecycleNewHomeInfoBean infoBean);
}
