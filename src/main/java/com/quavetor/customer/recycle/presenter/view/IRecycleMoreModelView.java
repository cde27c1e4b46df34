package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecycleMoreTitleBean;
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewBean;

import org.jetbrains.annotations.NotNull;

/**
 *
 * @description 更多机型界面
 */

public interface IRecycleMoreModelView extends BaseView {

    /**
     * 展示更多机型信息
     *
     * @param moreBean 回收数据信息
     */
    void showMoreView(@NotNull RecycleMoreViewBean moreBean);

    /**
     * 展示更多机型头标题
     *
     * @param titleBean 回收数据信息
     */
    void showMoreTitle(@NotNull RecycleMoreTitleBean titleBean);
}
