package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.recycle.data.bean.RecycleHomeInfoBean;

import org.jetbrains.annotations.NotNull;

/**
 *
 * @decription 回收首页view
 */
public interface IRecycleHomeView extends BaseView {
    /**
     * 显示home页信息
     *
     * @param homeInfoBean 首页数据
     */
    void showHomeInfo(@NotNull RecycleHomeInfoBean homeInfoBean);
}
